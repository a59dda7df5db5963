/*
 * Handles the end of a reward ad, whether it failed to show or moved on, with the same three steps
 * in both callbacks: release the shared AdHolder slot, run the dismiss action, then run the
 * follow-up only if the activity still exists.
 */
package app.actions

import android.app.Activity
import allfeature.ActivityLambda
import app.ads2.AdCallback
import admodel.AdError2
import ads.RewardAd
import java.lang.ref.WeakReference

class AdDismissCallback(
    private val ad: RewardAd?,
    private val onDismiss: ActivityLambda,
    private val activityRef: WeakReference<Activity>,
    private val onFinished: NextAction,
) : AdCallback() {
    override fun onAdFailedToShow(adError: AdError2?) {
        super.onAdFailedToShow(adError)
        // The slot is cleared only when it still holds this ad, so a different ad stored in
        // AdHolder meanwhile is left in place.
        if (ad == AdHolder.currentAd) AdHolder.currentAd = null
        onDismiss.invoke()
        val activity = activityRef.get()
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) onFinished.invoke()
    }

    override fun onNextAction() {
        super.onNextAction()
        if (ad == AdHolder.currentAd) AdHolder.currentAd = null
        onDismiss.invoke()
        val activity = activityRef.get()
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) onFinished.invoke()
    }
}
