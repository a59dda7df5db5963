/*
 * Runs one of three screen actions by kind, each casting activity to the screen type it expects.
 * Kind 0 shows a reward ad from ClothesActivity before changing the photo. Kind 1 shares the
 * selected or default item from AllFeatureActivity. Other kinds return the result of
 * BeautyActivityV1.configImp.
 */
package app.ui.action

import androidx.activity.ComponentActivity
import com.elrino.beauty_full.common.beautify.template1.ui.beauty.BeautyActivityV1
import com.elrino.beauty_full.common.fitting.ui.edit.EditFittingsCallbackFunction
import com.elrino.beauty_full.internal.ui.activity.all_feature.AllFeatureActivity
import com.elrino.facemagic.ui.clothes.ClothesActivity

class ActivityNavigationAction(
    val activity: ComponentActivity,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val activity = activity as ClothesActivity
                val aVM = activity.viewModel
                // isHair only chooses which branch runs; both branches pass the same ad unit pair,
                // the true flag and an EditFittingsCallbackFunction with kind 1.
                val isHair = activity.typeOption == "Hair"
                val navigateToAdsScreen: () -> Unit = {
                    activity.changePhoto()
                }
                
                val adsController = aVM.rewardAdUtils
                if (isHair) {
                    val hairAction = MultiTargetAction(navigateToAdsScreen, 0)
                    // The callback wraps changePhoto in MultiTargetAction kind 0, then in
                    // EditFittingsCallbackFunction kind 1, built only when the callback runs.
                    adsController.showRewardAd(
                        activity,
                        "ca-app-pub-0000000000000000/0000000001" to "ca-app-pub-0000000000000000/0000000002",
                        true,
                        { EditFittingsCallbackFunction(hairAction, 1).invoke() }
                    )
                } else {
                    val clothesAction = MultiTargetAction(navigateToAdsScreen, 0)
                    adsController.showRewardAd(
                        activity,
                        "ca-app-pub-0000000000000000/0000000001" to "ca-app-pub-0000000000000000/0000000002",
                        true,
                        { EditFittingsCallbackFunction(clothesAction, 1).invoke() }
                    )
                }
                Unit
            }
            1 -> {
                val all = activity as AllFeatureActivity
                val aVM = all.viewModel
                val value = aVM.uiState.value
                val selectedId = value.selectedId
                // An empty selection falls back to defaultId: selectedId "" with defaultId "a1"
                // shares "a1".
                val id = if (selectedId.length == 0) value.defaultId else selectedId
                aVM.torveTixConfig.onItemTypeShareClicked(all, id)
                Unit
            }
            else -> {
                val beautifyActivity = activity as BeautyActivityV1
                BeautyActivityV1.configImp(beautifyActivity)
            }
        }
    }
}
