/*
 * Forwards an interstitial load result to an optional AdLoadCallback. On success, it reports the
 * load, hands the ad to the callback and then attaches a paid listener. On failure, it logs the
 * message, passes the error on, and writes a tester-facing line when ads are enabled.
 */
package ads.admob

import android.content.Context
import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import ads.model.AdTypes.AdLoadCallback
import ads.model.AdTypes.AdType
import app.ads2.AdManager
import app.analytics3.AdPaidEventReporter

class InterstitialLoadCallback(
    val context: Context,
    val adUnitId: String,
    val callback: AdLoadCallback?
) : InterstitialAdLoadCallback() {

    override fun onAdFailedToLoad(error: LoadAdError) {
        Log.i("NovaAdmob", error.message)
        // A null callback is skipped, and the failure is still logged.
        callback?.onAdFailedToLoad(error)

        val message = error.message
        if (AdManager.getInstance().adsEnabled) {
            Log.e("FOR_TESTER_LOAD_FAILURE", "${AdType.INTERSTITIAL} - $adUnitId - $message")
        }
    }

    override fun onAdLoaded(ad: InterstitialAd) {
        AdPaidEventReporter.reportLoaded(context, adUnitId, AdType.INTERSTITIAL, ad.responseInfo)
        // The callback receives the ad before the paid listener is attached below.
        callback?.onInterstitialAdLoaded(ad)
        ad.onPaidEventListener = InterstitialPaidListener(context, ad)
        Log.i("NovaAdmob", "InterstitialAds onAdLoaded")
    }
}
