/*
 * Logs each paid event of a native ad and hands it to AdPaidEventReporter as a NATIVE impression.
 */
package ads.admob;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.nativead.NativeAd;

import app.analytics3.AdPaidEventReporter;
import ads.model.AdTypes;

public final class NativePaidListener implements OnPaidEventListener {
   public final Context context;
   public final String adUnitId;
   public final NativeAd nativeAd;

   public NativePaidListener(Context context, String adUnitId, NativeAd nativeAd) {
      this.context = context;
      this.adUnitId = adUnitId;
      this.nativeAd = nativeAd;
   }

   public final void onPaidEvent(AdValue adValue) {
      StringBuilder sb = new StringBuilder("OnPaidEvent getInterstitalAds:");
      sb.append(adValue.getValueMicros());
      Log.d("ElrinoAdmob", sb.toString());
      // The ad unit comes from the constructor, not from the ad, so the caller must pass the unit
      // the ad was loaded with; response info is still read from the ad.
      AdPaidEventReporter.logPaidAdImpression(this.context, adValue, this.adUnitId, this.nativeAd.getResponseInfo(), AdTypes.AdType.NATIVE);
   }
}
