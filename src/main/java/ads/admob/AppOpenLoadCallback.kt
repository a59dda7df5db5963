/*
 * Receives the result of a regular app-open load and clears the manager's isLoadingAd flag on both
 * outcomes. isSplash chooses where a loaded ad goes: either appOpenAd and loadTime, or splashAd
 * and splashLoadTime. Each branch attaches its own paid listener. Both branches then report the
 * load for the manager's application. A failure is logged with the manager's current adUnitId.
 */
package ads.admob

import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import ads.model.AdTypes.AdType
import app.ads2.AdManager
import app.analytics3.AdPaidEventReporter
import java.util.Date

@Suppress("DEPRECATION")
class AppOpenLoadCallback(
    @JvmField val appOpenManager: AppOpenManager,
    val isSplash: Boolean
) : AppOpenAd.AppOpenAdLoadCallback() {

    override fun onAdLoaded(ad: AppOpenAd) {
        // The flag is reset before anything else, so it never stays set after a result arrives.
        appOpenManager.isLoadingAd = false
        Log.d("AppOpenManager", "onAdLoaded: ads Open Resume Normal " + ad.getAdUnitId())

        if (!isSplash) {
            appOpenManager.appOpenAd = ad
            ad.setOnPaidEventListener(AppOpenPaidListener(this, ad))
            appOpenManager.loadTime = Date().time
        } else {
            appOpenManager.splashAd = ad
            ad.setOnPaidEventListener(AppOpenPaidEventTracker(this, ad))
            appOpenManager.splashLoadTime = Date().time
        }

        val context = appOpenManager.application
        // This runs for both splash and non-splash ads, after the ad has been stored.
        AdPaidEventReporter.reportLoaded(context, ad.getAdUnitId(), AdType.APP_OPEN, ad.getResponseInfo())
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        // The failure path also clears the flag, so the manager can start another load.
        appOpenManager.isLoadingAd = false
        Log.d("AppOpenManager", "onAppOpenAdFailedToLoad: " + "isSplash" + isSplash + " message " + error.message)

        val adUnitId = appOpenManager.adUnitId
        val message = error.message
        if (AdManager.getInstance().isAdsEnabled) {
            Log.e("FOR_TESTER_LOAD_FAILURE", "${AdType.APP_OPEN} - $adUnitId - $message")
        }
    }
}
