/*
 * If the view model's shouldShowReward returns true, the image is saved to the gallery at once.
 * Otherwise a reward ad dialog is shown.
 */
package allfeature

import app.ui.action.ActivityLaunchAction
import callbacks.RewardDialogCallback
import com.elrino.beauty_full.internal.ui.activity.all_feature.AllFeatureActivity
import java.lang.ref.WeakReference
import reward.dialog.RewardAdDialog

class ShowRewardDialogAction(
    private val activity: AllFeatureActivity,
) : () -> Unit {

    override fun invoke() {
        val shouldShowReward = activity.viewModel.shouldShowReward()
        if (shouldShowReward) {
            AllFeatureViewModel.saveImageToGallery(activity.viewModel, WeakReference(activity))
        } else {
            // The dialog's choice runs ActivityLaunchAction first, then RewardDialogCallback, both
            // built with 1.
            val dialog =
                RewardAdDialog(
                    activity,
                    FeatureAction(
                        source = ActivityLaunchAction(activity, 1),
                        callback = RewardDialogCallback(1),
                    ),
                )
            dialog.show()
        }
    }
}
