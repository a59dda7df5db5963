/*
 * Abstract data binding base that keeps final references to a ConstraintLayout, a FrameLayout and
 * a divider View; passing 0 as the local field count tells ViewDataBinding there are no observable
 * fields to track.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ConstraintFrameBinding extends androidx.databinding.ViewDataBinding {

   @NonNull
   public final View divider;
   @NonNull
   public final FrameLayout layout;
   @NonNull
   public final ConstraintLayout rootLayout;


   public ConstraintFrameBinding(androidx.databinding.DataBindingComponent component, View root, ConstraintLayout rootLayout, FrameLayout layout, View divider) {
      super(component, root, 0);
      this.rootLayout = rootLayout;
      this.layout = layout;
      this.divider = divider;
   }

}
