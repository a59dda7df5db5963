/*
 * Handles the preview screen's confirm dialog. Dismiss and negative clicks do nothing. A positive
 * click opens the enhance screen, or builds a PreviewActionFunction with argument 2 when the
 * activity wants a reward ad. That action runs at once if reward ads are disabled, or otherwise
 * after the reward ad flow.
 */
package preview

import ads.RewardAdCallback
import app.ui.action.PreviewActionFunction
import com.elrino.facemagic.ui.preview.PreviewActivity
import result.ConfirmDialogFragment

class PreviewDialogListener(private val activity: PreviewActivity) : ConfirmDialogFragment.ConfirmListener {

    override fun onDismiss() {}

    override fun onNegativeClick() {}

    override fun onPositiveClick() {
        if (activity.shouldShowRewardAd) {
            val rewardAdHelper = activity.rewardAdManager.value
            val navigateToAdsScreen = PreviewActionFunction(activity, 2)
            val pref = rewardAdHelper.pref
            // Without reward ads the user goes on directly
            if (!pref.isRewardAdEnabled()) {
                navigateToAdsScreen.invoke()
            } else {
                // The flag passed here is true only for users who are not premium. This is because
                // the else branch already means reward ads are enabled. The callback wraps the
                // same navigation action.
                rewardAdHelper.showRewardAd(
                    activity,
                    "ca-app-pub-0000000000000000/0000000001" to "ca-app-pub-0000000000000000/0000000002",
                    pref.isRewardAdEnabled() && !rewardAdHelper.isPremiumUser(),
                    RewardAdCallback(navigateToAdsScreen)
                )
            }
        } else {
            activity.openEnhanceActivity()
        }
    }
}
