/*
 * Handles rewarded loads started by loadRewardedAdWithCallback. On failure, it notifies the
 * caller, clears the manager's rewardedAd and logs, with a tester line when ads are enabled. On
 * success, it notifies the caller and stores the ad in the manager. It then attaches a paid
 * handler and reports the load with the activity as context.
 */
package ads.admob

import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import ads.model.AdTypes.AdLoadCallback
import ads.model.AdTypes.AdType
import app.ads2.AdManager
import app.analytics3.AdPaidEventReporter

class RewardedLoadCallback(
    @JvmField val manager: RewardedAdManager,
    val callback: AdLoadCallback,
    val activity: Activity,
    val adUnitId: String
) : RewardedAdLoadCallback() {

    override fun onAdFailedToLoad(error: LoadAdError) {
        callback.onAdFailedToLoad(error)
        // Clearing the field means a stale earlier ad is not kept after a failed reload.
        manager.rewardedAd = null
        Log.e("NovaAdmob", "RewardedAd onAdFailedToLoad: ${error.message}")

        val message = error.message
        if (AdManager.getInstance().adsEnabled) {
            Log.e("FOR_TESTER_LOAD_FAILURE", "${AdType.REWARDED} - $adUnitId - $message")
        }
    }

    override fun onAdLoaded(ad: RewardedAd) {
        // The caller is notified before the manager stores the ad, so reading manager.rewardedAd
        // inside onAdLoaded still gives the previous value.
        callback.onAdLoaded(ad)
        manager.rewardedAd = ad
        ad.onPaidEventListener = RewardedPaidEventHandler(this, activity, ad)
        AdPaidEventReporter.reportLoaded(activity, adUnitId, AdType.REWARDED, ad.responseInfo)
    }
}
