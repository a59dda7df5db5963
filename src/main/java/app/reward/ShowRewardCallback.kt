package app.reward

import android.app.Activity
import app.actions.AdHolder
import app.ads2.AdCallback
import ads.RewardAd
import java.lang.ref.WeakReference

/**
 * Follows one shown reward ad: when the ad flow ends, the used ad is dropped, the next action runs
 * if the activity is still there, and the after-reward action loads the next ad.
 */
class ShowRewardCallback(
    private val ad: RewardAd,
    private val onNextAction: () -> Any?,
    private val activity: WeakReference<Activity>,
    private val afterReward: () -> Unit,
) : AdCallback() {
    override fun onNextAction() {
        super.onNextAction()
        if (AdHolder.currentAd === ad) {
            AdHolder.currentAd = null
        }
        if (activity.get() != null) {
            onNextAction.invoke()
        }
        afterReward.invoke()
    }
}
