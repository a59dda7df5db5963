/*
 * Binds a ShimmerFrameLayout root used as a native ad placeholder. bind checks, in a fixed order,
 * that nine required child views exist under the root, and on success wraps the root. Only the
 * root is stored; the children it finds are not kept. When a child is missing, control leaves the
 * labeled block early, and the first missing view's id is turned into its resource name for the
 * thrown NullPointerException.
 */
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
    // Each id is stored before its lookup, so when a break leaves the block, id still names the
    // view that failed. For example, with ad_body absent, id holds R.id.ad_body and the later
    // views are never checked.
    missingId: {
      id = R.id.ad_advertiser;
      ImageView adAdvertiser = ViewBindings.findChildViewById(rootView, R.id.ad_advertiser);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, R.id.ad_body);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      AppCompatTextView adCallToAction = ViewBindings.findChildViewById(rootView, R.id.ad_call_to_action);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, R.id.ad_headline);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, R.id.ad_media);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.image_banner;
      CardView imageBanner = ViewBindings.findChildViewById(rootView, R.id.image_banner);
      if (imageBanner == null) {
        break missingId;
      }

      id = R.id.ll_ad;
      LinearLayout llAd = ViewBindings.findChildViewById(rootView, R.id.ll_ad);
      if (llAd == null) {
        break missingId;
      }

      id = R.id.ll_mid_ad;
      RelativeLayout llMidAd = ViewBindings.findChildViewById(rootView, R.id.ll_mid_ad);
      if (llMidAd == null) {
        break missingId;
      }

      // The cast assumes the given root is a ShimmerFrameLayout; any other root type throws
      // ClassCastException here, even after the earlier checks pass.
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;

      id = R.id.text_ad;
      TextView textAd = ViewBindings.findChildViewById(rootView, R.id.text_ad);
      if (textAd == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed.
      return new NativeAdShimmerBinding(shimmerLayout);
    }
    // getResourceName yields the id's full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
