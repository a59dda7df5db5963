/*
 * Turns a branch number into one of two flows: a config lookup on the photo selection screen, or a
 * download passed to showRewardAd with a pref flag and callback wrapper picked by typeOption.
 */
package app.ui.action

import ads.ActionRunnerThree
import app.inflater.BeautyActivity2
import com.elrino.beauty_full.common.beautify.template1.ui.photo.BeautifySelectPhotoActivity
import com.elrino.facemagic.ui.clothes.ClothesActivity
import app.permission.PermissionActionRunner

/** Branch 0 runs the clothes download flow; any other branch delegates to the photo selection screen. */
class AdsDownloadLambda(
    private val target: BeautyActivity2,
    private val branch: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        // Any non-zero branch casts target to BeautifySelectPhotoActivity, so a different activity
        // here throws ClassCastException.
        if (branch != 0) return BeautifySelectPhotoActivity.resolveSystemConfig(target as BeautifySelectPhotoActivity)
        // Branch 0 needs a ClothesActivity, or this cast throws.
        val activity = target as ClothesActivity
        // Used only on the Hair path; the other path wraps downloadImage in its own
        // DispatchAction.
        val action = LazyActionWrapper(activity::downloadImage, 0)
        val isHairSelected = activity.typeOption == "Hair"
        if (isHairSelected) {
            activity.getViewModel().rewardAdUtil.showRewardAd(activity, "ca-app-pub-0000000000000000/0000000001" to "ca-app-pub-0000000000000000/0000000002", activity.getViewModel().rewardAdUtil.pref.shouldShow714DowOReward(), PermissionActionRunner(action, 2))
        } else {
            activity.getViewModel().rewardAdUtil.showRewardAd(activity, "ca-app-pub-0000000000000000/0000000001" to "ca-app-pub-0000000000000000/0000000002", activity.getViewModel().rewardAdUtil.pref.shouldShow814DowOReward(), ActionRunnerThree(DispatchAction(activity::downloadImage, 0)))
        }
        // Unit is returned so the download path still fits the () -> Any? type.
        return Unit
    }
}
