package app.ui.action

import app.adgate.RewardResultHandler
import base.BaseActivity
import com.elrino.beauty_full.common.beautify.template1.ui.beauty.BeautyActivityV1
import com.elrino.beauty_full.common.fitting.ui.edit.EditFittingsCallbackFunction
import com.elrino.beauty_full.internal.ui.activity.all_feature.AllFeatureActivity
import com.elrino.facemagic.ui.clothes.ClothesActivity

/**
 * Navigation entry picked by kind; the activity cast throws when its type does not match kind.
 */
class ActivityNavigationAction(
    val activity: BaseActivity,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val activity = activity as ClothesActivity
                val aVM = activity.viewModel
                // Exact, case-sensitive match; any other option uses the clothes reward.
                val isHair = activity.typeOption == "Hair"
                val navigateToAdsScreen: () -> Unit = {
                    activity.changePhoto()
                }
                
                val adsController = aVM.rewardAdUtils
                if (isHair) {
                    val hairAction = ImageStoreFactory(navigateToAdsScreen)
                    // Both branches pass the same pair of unit ids; only the reward config and
                    // result handler differ.
                    adsController.showReward(
                        activity,
                        "ca-app-pub-0000000000000000/0000000001" to "ca-app-pub-0000000000000000/0000000002",
                        adsController.config.hairReward(),
                        RewardResultHandler(hairAction)
                    )
                } else {
                    val clothesAction = OriginalImageFactory(navigateToAdsScreen, 0)
                    adsController.showReward(
                        activity,
                        "ca-app-pub-0000000000000000/0000000001" to "ca-app-pub-0000000000000000/0000000002",
                        adsController.config.clothesReward(),
                        EditFittingsCallbackFunction(clothesAction, 1)
                    )
                }
                Unit
            }
            1 -> {
                val all = activity as AllFeatureActivity
                val aVM = all.viewModel
                val value = aVM.uiState.value
                val selectedId = value.selectedId
                // An empty selectedId falls back to defaultId before opening.
                val id = if (selectedId.length == 0) value.defaultId else selectedId
                aVM.navigator.open(all, id)
                Unit
            }
            else -> {
                val beautifyActivity = activity as BeautyActivityV1
                // Returns whatever configImp returns, unlike the other branches which return Unit.
                BeautyActivityV1.configImp(beautifyActivity)
            }
        }
    }
}
