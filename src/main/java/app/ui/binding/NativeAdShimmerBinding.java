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

import viewbinding.BindingContract;
import viewbinding.ViewBindingHelper;

/**
 * Only the root is kept; the child lookups in bind serve solely to verify the layout.
 */
public final class NativeAdShimmerBinding implements BindingContract {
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
      ImageView adAdvertiser = ViewBindingHelper.findChildViewById(2131361883, rootView);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = 2131361884;
      TextView adBody = ViewBindingHelper.findChildViewById(2131361884, rootView);
      if (adBody == null) {
        break missingId;
      }

      id = 2131361885;
      AppCompatTextView adCallToAction = ViewBindingHelper.findChildViewById(2131361885, rootView);
      if (adCallToAction == null) {
        break missingId;
      }

      id = 2131361890;
      TextView adHeadline = ViewBindingHelper.findChildViewById(2131361890, rootView);
      if (adHeadline == null) {
        break missingId;
      }

      id = 2131361892;
      MediaView adMedia = ViewBindingHelper.findChildViewById(2131361892, rootView);
      if (adMedia == null) {
        break missingId;
      }

      id = 2131362143;
      CardView imageBanner = ViewBindingHelper.findChildViewById(2131362143, rootView);
      if (imageBanner == null) {
        break missingId;
      }

      id = 2131362658;
      LinearLayout llAd = ViewBindingHelper.findChildViewById(2131362658, rootView);
      if (llAd == null) {
        break missingId;
      }

      id = 2131362659;
      RelativeLayout llMidAd = ViewBindingHelper.findChildViewById(2131362659, rootView);
      if (llMidAd == null) {
        break missingId;
      }

      // This cast runs before the last lookup, so a root of another type throws ClassCastException
      // rather than the missing-view error.
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;

      id = 2131363183;
      TextView textAd = ViewBindingHelper.findChildViewById(2131363183, rootView);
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
