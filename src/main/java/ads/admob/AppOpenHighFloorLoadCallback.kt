/*
 * Receives the result of a high-floor app-open load. On success for a non-splash request, it
 * stores the ad in the manager's highFloorAd, attaches a paid listener and stamps
 * highFloorLoadTime. A splash result is only logged. Failures are logged, and a tester-facing
 * error line is added only when ads are enabled.
 */
package ads.admob

import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import ads.model.AdTypes.AdType
import app.ads2.AdManager
import java.util.Date

class AppOpenHighFloorLoadCallback(
    @JvmField val appOpenManager: AppOpenManager,
    val isSplash: Boolean
) : AppOpenAd.AppOpenAdLoadCallback() {

    override fun onAdLoaded(ad: AppOpenAd) {
        Log.d("AppOpenManager", "onAdLoaded: ads Open Resume High Floor " + ad.getAdUnitId())

        if (!isSplash) {
            appOpenManager.highFloorAd = ad
            ad.setOnPaidEventListener(AppOpenPaidEventListener(this, ad))
            // Date().time is milliseconds since the epoch, taken when the ad arrives.
            appOpenManager.highFloorLoadTime = Date().time
        }
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        Log.d("AppOpenManager", "onAppOpenAdFailedToLoad: " + "isSplash" + isSplash + " message " + error.message)

        val message = error.message
        if (AdManager.getInstance().isAdsEnabled) {
            Log.e("FOR_TESTER_LOAD_FAILURE", "${AdType.APP_OPEN} - null - $message")
        }
    }
}
