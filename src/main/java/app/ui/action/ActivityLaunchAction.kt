/*
 * Runs one of three activity-specific actions chosen by kind, casting activity to the screen type
 * it expects, so a mismatch throws ClassCastException. Kind 0 clears ClothesActivity's first-run
 * flag. Kind 1 gates AllFeatureActivity's next step behind a reward ad unless the user has
 * purchased. Any other kind returns the result of BeautifySelectPhotoActivity.provideRemoteConfig.
 */
package app.ui.action

import android.app.Activity
import allfeature.ActivityLambda
import app.ads2.AdManager
import app.billing.BillingManager
import androidx.activity.ComponentActivity
import app.actions.AdHolder
import app.reward.AfterRewardAction
import app.reward.ShowRewardCallback
import com.elrino.beauty_full.common.beautify.template1.ui.photo.BeautifySelectPhotoActivity
import com.elrino.beauty_full.internal.ui.activity.all_feature.AllFeatureActivity
import com.elrino.facemagic.ui.clothes.ClothesActivity
import java.lang.ref.WeakReference

class ActivityLaunchAction(
    val activity: ComponentActivity,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val clothActivity = activity as ClothesActivity
                clothActivity.isFirstRun = false
                Unit
            }
            1 -> {
                val all = activity as AllFeatureActivity
                val aVM = all.viewModel
                val weakActivity = WeakReference<Activity>(all)
                val onNextAction = ActivityLambda(all, 0)
                val adsController = aVM.rewardAdUtils
                val current = weakActivity.get()
                // Does nothing when the activity is gone, finishing or destroyed, so no ad or
                // navigation starts on a dead screen.
                if (current != null && !current.isFinishing && !current.isDestroyed) {
                    val afterReward = AfterRewardAction(adsController, current)
                    // Purchased users skip the ad and go straight to the next action; afterReward
                    // is not run.
                    if (BillingManager.getInstance().isPurchased) {
                        onNextAction.invoke()
                    } else {
                        // Prefer the freshly loaded ad, else the cached one.
                        var ad = adsController.vslTorveTixAllFeatureAdsConfig.adCallback
                        // A loaded ad that is not ready is dropped so the AdHolder cache can be
                        // tried.
                        if (ad == null || !ad.isReady()) {
                            ad = null
                        }
                        if (ad == null) {
                            ad = AdHolder.currentAd
                        }
                        val adActivity = WeakReference<Activity>(current)
                        if (ad != null && ad.isReady()) {
                            AdManager.getInstance()
                                .forceShowRewardAd(ShowRewardCallback(ad, onNextAction, adActivity, afterReward), current, ad)
                        } else {
                            // With no ready ad the cache is cleared, and both the next action and
                            // afterReward run at once.
                            AdHolder.currentAd = null
                            onNextAction.invoke()
                            afterReward.invoke()
                        }
                    }
                }
                Unit
            }
            else -> {
                val beautifySelectPhotoActivity = activity as BeautifySelectPhotoActivity
                BeautifySelectPhotoActivity.provideRemoteConfig(beautifySelectPhotoActivity)
            }
        }
    }
}
