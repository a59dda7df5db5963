/*
 * Falls back to a reward ad when the ad this callback watches fails to load. If showOnLoad is set
 * and the activity is still alive, it requests a reward ad for the same unit id and stores the
 * result in AdHolder.currentAd. InterstitialLoadWatcher then tracks that request.
 */
package app.actions

import android.app.Activity
import admodel.AdError2
import app.ads2.AdCallback
import app.ads2.AdManager
import java.lang.ref.WeakReference

class EnhanceInterstitialCallback(
    private val showOnLoad: Boolean,
    private val activityRef: WeakReference<Activity>,
    private val adHelper: AllFeatureAdsController,
    private val adUnitId: String,
) : AdCallback() {

    override fun onAdFailedToLoad(error: AdError2?) {
        super.onAdFailedToLoad(error)
        if (!showOnLoad) return

        val activity = activityRef.get() ?: return
        // A finishing or destroyed activity cannot host the fallback ad, so no request is made.
        if (activity.isFinishing || activity.isDestroyed) return

        adHelper.run {
            AdHolder.currentAd =
                AdManager.getInstance().loadRewardAd(
                    activity,
                    adUnitId,
                    InterstitialLoadWatcher(WeakReference(activity))
                )
        }
    }
}
