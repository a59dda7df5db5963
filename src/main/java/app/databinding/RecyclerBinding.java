package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends oO0OooOo.oO0O00_2 {

   public static final int NO_ID;
   @NonNull
   public final RecyclerView mList;


   /**
    * Holds one RecyclerView, fixed at construction. It passes 0 as the base's second argument.
    */
   public RecyclerBinding(oO0OooOo.OoO0o_2 bindingComponent, View root, RecyclerView list) {
      super(root, 0, bindingComponent);
      this.mList = list;
   }

   static {
      NO_ID = 0;
   }
}
