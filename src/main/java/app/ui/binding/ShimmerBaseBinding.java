package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerBaseBinding extends databinding.BindingBase {

   @NonNull
   public final ShimmerFrameLayout shimmerLayout;


   public ShimmerBaseBinding(databinding.BindingComponent component, View root, ShimmerFrameLayout shimmerLayout) {
      // Passes 0 as the base count; only the shimmer layout is kept as a field.
      super(root, 0, component);
      this.shimmerLayout = shimmerLayout;
   }

}
