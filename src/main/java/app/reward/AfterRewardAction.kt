package app.reward

import android.app.Activity
import app.actions.AllFeatureAdsController
import java.lang.ref.WeakReference

/**
 * Runs after a reward flow on the all-feature screen: loads the next reward ad for the activity.
 */
class AfterRewardAction(
    private val adsController: AllFeatureAdsController,
    private val activity: Activity,
) : () -> Unit {
    override fun invoke() {
        adsController.checkAndShowAd(WeakReference(activity))
    }
}
