/*
 * Abstract data-binding base holding one RecyclerView, plus an int constant set to 0 in the static
 * block.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends androidx.databinding.ViewDataBinding {

   public static final int NO_ID;
   @NonNull
   public final RecyclerView mList;


   public RecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, RecyclerView list) {
      // 0 observable local fields, so nothing is tracked.
      super(bindingComponent, root, 0);
      this.mList = list;
   }

   static {
      NO_ID = 0;
   }
}
