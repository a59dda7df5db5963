/*
 * Sends the activity's downloadImage reference, wrapped in a callback object, to the view model's
 * showRewardAd along with two ad unit ids and a pref flag. Whether typeOption is "Hair" decides
 * both which flag is read and which wrapper is built.
 */
package app.ui.action

import ads.ActionRunnerTwo
import com.elrino.beauty_full.common.fitting.ui.edit.EditFittingsActionFunction
import com.elrino.facemagic.ui.clothes.ClothesActivity

class AdDownloadAction(
    private val activity: ClothesActivity,
) : () -> Unit {
    override fun invoke() {
        val action = PreviewActionFunction(activity::downloadImage, 0)
        // Only the exact string "Hair" takes this branch; any other value uses the other flag and
        // wrapper.
        val isHairSelected = activity.typeOption == "Hair"
        if (isHairSelected) {
            activity.getViewModel().rewardAdUtil.showRewardAd(activity, "ca-app-pub-0000000000000000/0000000001" to "ca-app-pub-0000000000000000/0000000002", activity.getViewModel().rewardAdUtil.pref.shouldShow716ExitOReward(), ActionRunnerTwo(action))
        } else {
            activity.getViewModel().rewardAdUtil.showRewardAd(activity, "ca-app-pub-0000000000000000/0000000001" to "ca-app-pub-0000000000000000/0000000002", activity.getViewModel().rewardAdUtil.pref.shouldShow816ExitOReward(), EditFittingsActionFunction(DownloadImageCallback(activity::downloadImage), 1))
        }
    }
}
