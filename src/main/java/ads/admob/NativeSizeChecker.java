/*
 * Checks, when run, whether a native ad's media view has been laid out at least 120dp on each
 * side, and shows a short toast if either side falls short. The check runs only while the manager
 * holds an application and AppState.darkMode is set.
 */
package ads.admob;

import android.util.Log;
import android.util.TypedValue;
import android.widget.Toast;

import com.google.android.gms.ads.nativead.NativeAdView;

import app.theme.AppState;

public final class NativeSizeChecker implements Runnable {
   public final RewardedAdManager manager;
   public final NativeAdView nativeAdView;

   public NativeSizeChecker(RewardedAdManager rewardedAdManager, NativeAdView nativeAdView) {
      this.manager = rewardedAdManager;
      this.nativeAdView = nativeAdView;
   }

   public final void run() {
      RewardedAdManager rewardedAdManager = this.manager;
      if (rewardedAdManager.application != null && AppState.darkMode) {
         // Minimum media size is 120dp on each side
         float applyDimension = TypedValue.applyDimension(1, 120.0F, rewardedAdManager.application.getResources().getDisplayMetrics());
         StringBuilder sb = new StringBuilder("Native sizeMin: ");
         sb.append(applyDimension);
         Log.e("ElrinoAdmob", sb.toString());
         NativeAdView nativeAdView = this.nativeAdView;
         StringBuilder sb1 = new StringBuilder("Native w/h media : ");
         sb1.append(nativeAdView.getMediaView().getWidth());
         sb1.append("/");
         sb1.append(nativeAdView.getMediaView().getHeight());
         Log.e("ElrinoAdmob", sb1.toString());
         // Width and height are compared in pixels, so a 300 by 200 pixel media view on that
         // screen fails on its height alone.
         if (nativeAdView.getMediaView().getWidth() < applyDimension || nativeAdView.getMediaView().getHeight() < applyDimension) {
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(rewardedAdManager.application, "Size media native not valid", 0).show();
         }
      }

   }
}
