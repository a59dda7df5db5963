package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;

public final class ShimmerBinding2 implements androidx.viewbinding.ViewBinding {

   @NonNull
   public final ShimmerFrameLayout rootLayout;


   public ShimmerBinding2(@NonNull ShimmerFrameLayout rootLayout) {
      this.rootLayout = rootLayout;
   }

   /**
    * Checks that every required child exists, then keeps only the root; the children it finds are
    * not stored. If one is missing, it throws NullPointerException naming that view's resource.
    */
   @NonNull
   public static ShimmerBinding2 bind(@NonNull View view) {
      // missingId is set before each lookup so that the error names the view that failed.
      int missingId = 2131361883;
      ImageView iconView = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361883);
      if(iconView != null) {
         missingId = 2131361884;
         TextView titleView = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361884);
         if(titleView != null) {
            missingId = 2131361890;
            TextView bodyView = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361890);
            if(bodyView != null) {
               missingId = 2131361892;
               MediaView mediaView = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361892);
               if(mediaView != null) {
                  missingId = 2131362135;
                  ConstraintLayout container = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362135);
                  if(container != null) {
                     // The cast runs before the last lookup, so a root that is not a
                     // ShimmerFrameLayout fails with ClassCastException even when the children
                     // exist.
                     ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout)view;
                     TextView labelView = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363269);
                     if(labelView != null) {
                        return new ShimmerBinding2(shimmerLayout);
                     }

                     // This ID is set only after its lookup fails, unlike the earlier ones; the
                     // reported name is the same.
                     missingId = 2131363269;
                  }
               }
            }
         }
      }

      // getResourceName throws Resources.NotFoundException if the ID has no resource.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.rootLayout;
   }
}
