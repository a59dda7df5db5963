package rewardad

import android.app.Activity
import app.ads6.RewardAdController
import com.elrino.beauty_full.common.clothes.VslClothesManager

/**
 * Run after a hair reward ad was shown (or could not be): loads the next hair reward ad with the
 * hair ad ids and the hair reward flags.
 */
class RewardAdHairCallback(
    private val controller: RewardAdController,
    private val activity: Activity
) : () -> Unit {
    override fun invoke() {
        val adsConfig = VslClothesManager.config.adsConfig
        controller.loadAdIfNeeded(
            activity,
            adsConfig.idRewardHairHigh,
            adsConfig.idRewardHairNormal,
            controller.sharePref.isShowRewardHairHigh,
            controller.sharePref.isShowRewardHairNormal
        )
    }
}
