/*
 * Abstract data binding base holding one FrameLayout and declaring zero observable fields to
 * ViewDataBinding; its static type constant is fixed at 0 when the class loads.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public abstract class FrameBaseBinding extends androidx.databinding.ViewDataBinding {

   public static final int type;
   @NonNull
   public final FrameLayout frameLayout;


   static {
      type = 0;
   }

   public FrameBaseBinding(androidx.databinding.DataBindingComponent component, View root, FrameLayout frameLayout) {
      super(component, root, 0);
      this.frameLayout = frameLayout;
   }

}
