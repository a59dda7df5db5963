/*
 * Applies a chosen clothes style through SelectClothesStyleAction, passed as the trailing lambda
 * of showRewardAd with two ad unit ids and a pref flag picked by whether typeOption is "Hair".
 */
package app.ui.action

import com.elrino.facemagic.model.styleTools.StylesClothesModel
import com.elrino.facemagic.ui.clothes.ClothesActivity

class GenerateAdAction(
    private val activity: ClothesActivity,
    private val beautyStyle: StylesClothesModel,
) : () -> Unit {
    override fun invoke() {
        // Built once before the branch, so both paths invoke the same action for beautyStyle.
        val selectAction = SelectClothesStyleAction(activity, beautyStyle)
        val isHairSelected = activity.typeOption == "Hair"
        if (isHairSelected) {
            activity.viewModel.rewardAdUtil.showRewardAd(activity, "ca-app-pub-0000000000000000/0000000001" to "ca-app-pub-0000000000000000/0000000002", activity.viewModel.rewardAdUtil.pref.shouldShow711ReshOReward()) { selectAction.invoke() }
        } else {
            activity.viewModel.rewardAdUtil.showRewardAd(activity, "ca-app-pub-0000000000000000/0000000001" to "ca-app-pub-0000000000000000/0000000002", activity.viewModel.rewardAdUtil.pref.shouldShow811ResoOReward()) { selectAction.invoke() }
        }
    }
}
