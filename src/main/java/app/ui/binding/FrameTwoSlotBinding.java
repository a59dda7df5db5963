package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * Abstract holder for one frame and two nested bindings; subclasses supply the behaviour.
 */
public abstract class FrameTwoSlotBinding extends databinding.BindingBase {

   @NonNull
   public final ImageTextBinding contentSlot;
   @NonNull
   public final BeforeAfterBinding footerSlot;
   @NonNull
   public final FrameLayout frameLayout;


   public FrameTwoSlotBinding(databinding.BindingComponent component, View root, FrameLayout frameLayout, ImageTextBinding contentSlot, BeforeAfterBinding footerSlot) {
      // Passes 1 as the base count, where the single-frame bindings pass 0.
      super(root, 1, component);
      this.frameLayout = frameLayout;
      this.contentSlot = contentSlot;
      this.footerSlot = footerSlot;
   }

}
