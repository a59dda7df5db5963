/*
 * Abstract data binding base keeping a FrameLayout and a ShimmerFrameLayout; the local field count
 * of 0 means ViewDataBinding tracks no observable fields for it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerFrameBinding extends androidx.databinding.ViewDataBinding {

   @NonNull
   public final FrameLayout frameLayout;
   @NonNull
   public final ShimmerFrameLayout shimmerLayout;


   public ShimmerFrameBinding(androidx.databinding.DataBindingComponent component, View root, FrameLayout frameLayout, ShimmerFrameLayout shimmerLayout) {
      super(component, root, 0);
      this.frameLayout = frameLayout;
      this.shimmerLayout = shimmerLayout;
   }

}
