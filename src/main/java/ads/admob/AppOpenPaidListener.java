/*
 * Reports the revenue of an app open ad each time the ad SDK fires a paid event. It passes the
 * value, ad unit, response info and the APP_OPEN type to AdPaidEventReporter.
 */
package ads.admob;

import android.content.Context;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.analytics3.AdPaidEventReporter;
import ads.model.AdTypes;

public final class AppOpenPaidListener implements OnPaidEventListener {
   public final AppOpenLoadCallback owner;
   public final AppOpenAd appOpenAd;

   public AppOpenPaidListener(AppOpenLoadCallback appOpenLoadCallback, AppOpenAd appOpenAd) {
      this.owner = appOpenLoadCallback;
      this.appOpenAd = appOpenAd;
   }

   /** The same listener for an ad loaded through AppOpenLoadCallback2 (same manager). */
   public AppOpenPaidListener(AppOpenLoadCallback2 appOpenLoadCallback, AppOpenAd appOpenAd) {
      // Copies the manager and isSplash of the second callback type into a new
      // AppOpenLoadCallback, so onPaidEvent reaches the application through owner the same way for
      // both constructors.
      this(new AppOpenLoadCallback(appOpenLoadCallback.manager, appOpenLoadCallback.isSplash), appOpenAd);
   }

   public final void onPaidEvent(AdValue adValue) {
      // The reporter gets the application context, not an activity, so reporting does not depend
      // on the activity that showed the ad.
      Context applicationContext = this.owner.appOpenManager.application.getApplicationContext();
      AppOpenAd appOpenAd = this.appOpenAd;
      AdPaidEventReporter.logPaidAdImpression(applicationContext, adValue, appOpenAd.getAdUnitId(), appOpenAd.getResponseInfo(), AdTypes.AdType.APP_OPEN);
   }
}
