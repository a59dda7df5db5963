/*
 * Handles a style pick: it hides the txtBeautyGenFalse notice if it is visible, then applies the
 * style directly while free generations remain or the reward flag is off. Otherwise it opens
 * showContentDialog with a GenerateAdAction for that style.
 */
package app.ui.action

import android.view.View
import com.elrino.facemagic.model.styleTools.StylesClothesModel
import com.elrino.facemagic.ui.clothes.ClothesActivity
import result.PhotoAction

class StyleSelectedHandler(
    private val activity: ClothesActivity,
) : (StylesClothesModel, Int) -> Unit {
    override fun invoke(beautyStyle: StylesClothesModel, index: Int) {
        // clearAnimation stops any running animation before the view is removed from layout.
        if (activity.binding.txtBeautyGenFalse.visibility == View.VISIBLE) {
            activity.binding.txtBeautyGenFalse.clearAnimation()
            activity.binding.txtBeautyGenFalse.visibility = View.GONE
        }
        val rewardFlagStore = activity.rewardFlagStore()
        if (activity.typeOption == "Hair") {
            // With no counts saved, 0 < 1 (hair_gen_free_times defaults to 1) and the style
            // applies directly; once the count reaches the limit, the reward flag decides.
            if (rewardFlagStore.prefs.getInt("count_number_hair_free_down", 0) < rewardFlagStore.prefs.getInt("hair_gen_free_times", 1) || !rewardFlagStore.shouldShow711ReshOReward()) {
                activity.viewModel.changeBeautyStyle(beautyStyle)
            } else {
                activity.showContentDialog(
                    false,
                    PhotoAction.ConfirmBeauty,
                    GenerateAdAction(activity, beautyStyle),
                    {},
                )
            }
        } else {
            // Same rule, using the outfit keys and shouldShow811ResoOReward.
            if (rewardFlagStore.prefs.getInt("count_number_outfit_free_down", 0) < rewardFlagStore.prefs.getInt("outfit_gen_free_times", 1) || !rewardFlagStore.shouldShow811ResoOReward()) {
                activity.viewModel.changeBeautyStyle(beautyStyle)
            } else {
                activity.showContentDialog(
                    false,
                    PhotoAction.ConfirmBeauty,
                    GenerateAdAction(activity, beautyStyle),
                    {},
                )
            }
        }
        // Stored even when the dialog is shown and the style is not yet applied.
        activity.selectedIndex = index
    }
}
