/*
 * Abstract data binding base that keeps a single ShimmerFrameLayout reference and tells
 * ViewDataBinding there are zero observable fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerBaseBinding extends androidx.databinding.ViewDataBinding {

   @NonNull
   public final ShimmerFrameLayout shimmerLayout;


   public ShimmerBaseBinding(androidx.databinding.DataBindingComponent component, View root, ShimmerFrameLayout shimmerLayout) {
      super(component, root, 0);
      this.shimmerLayout = shimmerLayout;
   }

}
