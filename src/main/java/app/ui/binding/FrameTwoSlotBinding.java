/*
 * Abstract data binding base for a FrameLayout that hosts two nested bindings, an ImageTextBinding
 * and a BeforeAfterBinding. The field count of 1 passed to ViewDataBinding tells it to track one
 * observable local field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public abstract class FrameTwoSlotBinding extends androidx.databinding.ViewDataBinding {

   @NonNull
   public final ImageTextBinding contentSlot;
   @NonNull
   public final BeforeAfterBinding footerSlot;
   @NonNull
   public final FrameLayout frameLayout;


   public FrameTwoSlotBinding(androidx.databinding.DataBindingComponent component, View root, FrameLayout frameLayout, ImageTextBinding contentSlot, BeforeAfterBinding footerSlot) {
      super(component, root, 1);
      this.frameLayout = frameLayout;
      this.contentSlot = contentSlot;
      this.footerSlot = footerSlot;
   }

}
