/*
 * Logs the value of each paid event of an interstitial ad under the ElrinoAdmob tag, then hands
 * the event to AdPaidEventReporter as an INTERSTITIAL impression.
 */
package ads.admob;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import ads.model.AdTypes;
import app.analytics3.AdPaidEventReporter;

public final class InterstitialPaidListener implements OnPaidEventListener {
   public final Context context;
   public final InterstitialAd interstitialAd;

   public InterstitialPaidListener(Context context, InterstitialAd interstitialAd) {
      this.context = context;
      this.interstitialAd = interstitialAd;
   }

   public final void onPaidEvent(AdValue adValue) {
      // The value is in micros of the ad's currency, so a logged 1500 stands for 0.0015 units.
      StringBuilder sb = new StringBuilder("OnPaidEvent getInterstitalAds:");
      sb.append(adValue.getValueMicros());
      Log.d("ElrinoAdmob", sb.toString());
      InterstitialAd interstitialAd = this.interstitialAd;
      String adUnitId = interstitialAd.getAdUnitId();
      // Ad unit and response info are read from the ad when the event fires, not stored when the
      // listener is built.
      ResponseInfo responseInfo = interstitialAd.getResponseInfo();
      AdTypes.AdType adType = AdTypes.AdType.INTERSTITIAL;
      AdPaidEventReporter.logPaidAdImpression(this.context, adValue, adUnitId, responseInfo, adType);
   }
}
