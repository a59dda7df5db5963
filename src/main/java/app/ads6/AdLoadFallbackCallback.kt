/*
 * On a failed reward-ad load, and only when showAd is set and the activity still exists, starts a
 * second load for adUnitId and stores it in AdHolder.currentAd.
 */
package app.ads6

import android.app.Activity
import app.actions.AdHolder
import app.ads2.AdCallback
import app.ads2.AdManager
import java.lang.ref.WeakReference
import admodel.AdError2

class AdLoadFallbackCallback(
    val showAd: Boolean,
    val activityRef: WeakReference<Activity>,
    val manager: RewardAdController,
    val adUnitId: String,
) : AdCallback() {

    override fun onAdFailedToLoad(error: AdError2) {
        super.onAdFailedToLoad(error)
        if (showAd) {
            // The weak reference lets the retry be skipped once the activity is gone.
            activityRef.get()?.let { activity ->
                AdHolder.currentAd = AdManager.getInstance().loadRewardAd(
                    activity,
                    adUnitId,
                    NullAdLoadCallback(),
                )
            }
        }
    }
}
