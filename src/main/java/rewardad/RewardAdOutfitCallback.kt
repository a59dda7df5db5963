package rewardad

import android.app.Activity
import app.ads6.RewardAdController
import com.elrino.beauty_full.common.clothes.VslClothesManager

/**
 * Run after an outfit reward ad was shown (or could not be): loads the next outfit reward ad with
 * the outfit ad ids and the outfit reward flags.
 */
class RewardAdOutfitCallback(
    private val controller: RewardAdController,
    private val activity: Activity
) : () -> Unit {
    override fun invoke() {
        val adsConfig = VslClothesManager.config.adsConfig
        controller.loadAdIfNeeded(
            activity,
            adsConfig.idRewardOutfitHigh,
            adsConfig.idRewardOutfitNormal,
            controller.sharePref.isShowRewardOutfitHigh,
            controller.sharePref.isShowRewardOutfitNormal
        )
    }
}
