package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerFrameBinding extends databinding.BindingBase {

   @NonNull
   public final FrameLayout frameLayout;
   @NonNull
   public final ShimmerFrameLayout shimmerLayout;


   public ShimmerFrameBinding(databinding.BindingComponent component, View root, FrameLayout frameLayout, ShimmerFrameLayout shimmerLayout) {
      // Passes 0 as the base count. The frame and shimmer views are kept as public fields.
      super(root, 0, component);
      this.frameLayout = frameLayout;
      this.shimmerLayout = shimmerLayout;
   }

}
