package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Only the root is kept; the child lookups in bind serve solely to verify the layout.
 */
public final class NativeAdShimmerBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  public NativeAdShimmerBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static NativeAdShimmerBinding bind(@NonNull View rootView) {
    // Each required child is checked in turn; the first missing one is reported by id.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was missing.
    missingId: {
      id = 2131361883;
      ImageView adAdvertiser = ViewBindings.findChildViewById(rootView, 2131361883);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = 2131361884;
      TextView adBody = ViewBindings.findChildViewById(rootView, 2131361884);
      if (adBody == null) {
        break missingId;
      }

      id = 2131361885;
      AppCompatTextView adCallToAction = ViewBindings.findChildViewById(rootView, 2131361885);
      if (adCallToAction == null) {
        break missingId;
      }

      id = 2131361890;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, 2131361890);
      if (adHeadline == null) {
        break missingId;
      }

      id = 2131361892;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, 2131361892);
      if (adMedia == null) {
        break missingId;
      }

      id = 2131362143;
      CardView imageBanner = ViewBindings.findChildViewById(rootView, 2131362143);
      if (imageBanner == null) {
        break missingId;
      }

      id = 2131362658;
      LinearLayout llAd = ViewBindings.findChildViewById(rootView, 2131362658);
      if (llAd == null) {
        break missingId;
      }

      id = 2131362659;
      RelativeLayout llMidAd = ViewBindings.findChildViewById(rootView, 2131362659);
      if (llMidAd == null) {
        break missingId;
      }

      // This cast runs before the last lookup, so a root of another type throws ClassCastException
      // rather than the missing-view error.
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;

      id = 2131363183;
      TextView textAd = ViewBindings.findChildViewById(rootView, 2131363183);
      if (textAd == null) {
        break missingId;
      }

      // Reached only when all nine children were found.
      return new NativeAdShimmerBinding(shimmerLayout);
    }
    // getResourceName throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
