/*
 * Wraps a ShimmerFrameLayout root whose children make up an ad layout. bind checks, in a fixed
 * order, that six required child views exist and builds the binding only if all are found; only
 * the root is kept. When a child is missing, it throws a NullPointerException naming that view's
 * resource.
 */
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

   @NonNull
   public static ShimmerBinding2 bind(@NonNull View view) {
      // missingId is updated before each lookup except the last, which sets it only on failure, so
      // after any failed lookup it names the absent view.
      int missingId = R.id.ad_advertiser;
      ImageView iconView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ad_advertiser);
      if(iconView != null) {
         missingId = R.id.ad_body;
         TextView titleView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ad_body);
         if(titleView != null) {
            missingId = R.id.ad_headline;
            TextView bodyView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ad_headline);
            if(bodyView != null) {
               missingId = R.id.ad_media;
               MediaView mediaView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ad_media);
               if(mediaView != null) {
                  missingId = R.id.ll_ad_container;
                  ConstraintLayout container = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ll_ad_container);
                  if(container != null) {
                     // Reached only once the first five children exist; the cast throws
                     // ClassCastException if view is not a ShimmerFrameLayout.
                     ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout)view;
                     TextView labelView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_ad_label);
                     if(labelView != null) {
                        return new ShimmerBinding2(shimmerLayout);
                     }

                     missingId = R.id.tv_ad_label;
                  }
               }
            }
         }
      }

      // Example: if ad_advertiser and ad_body are found but ad_headline is not, missingId is
      // R.id.ad_headline and the message ends with that view's resource name.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.rootLayout;
   }
}
