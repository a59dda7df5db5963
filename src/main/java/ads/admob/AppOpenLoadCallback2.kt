/*
 * Receives the result of an app-open ad load for the given manager. Failures are only logged. A
 * successful non-splash load stores the ad on the manager, attaches a paid-event listener and
 * records the load time. A splash load is logged and otherwise dropped.
 */
package ads.admob

import android.util.Log
import ads.model.AdTypes.AdType
import app.ads2.AppConfig
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Date

class AppOpenLoadCallback2(
    @JvmField val manager: AppOpenManager,
    @JvmField val isSplash: Boolean
) : AppOpenAd.AppOpenAdLoadCallback() {


    override fun onAdFailedToLoad(e: LoadAdError) {
        Log.d("AppOpenManager", "onAppOpenAdFailedToLoad: isSplash$isSplash message ${e.message}")
        val adType = AdType.APP_OPEN
        val message = e.message
        if (AppConfig.getInstance().isTester) {
            Log.e("FOR_TESTER_LOAD_FAILURE", "$adType - null - $message")
        }
    }

    override fun onAdLoaded(ad: AppOpenAd) {
        Log.d("AppOpenManager", "onAdLoaded: ads Open Resume Medium Floor ${ad.adUnitId}")
        if(!isSplash){
            manager.appOpenAd = ad
            ad.onPaidEventListener = AppOpenPaidListener(this, ad)
            manager.loadTime = Date().time
        }
    }
}
