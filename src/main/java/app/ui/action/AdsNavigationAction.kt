/*
 * Starts a reward ad through the activity's view model and hands it a wrapped reference to
 * removeWatermark.
 */
package app.ui.action

import ads.ActionRunnerNine
import ads.ActionRunnerOne
import com.elrino.facemagic.ui.clothes.ClothesActivity

internal class AdsNavigationAction(private val activity: ClothesActivity) : () -> Any {
    override fun invoke(): Any = activity.run {
        viewModel.run {
            // Only the exact string "Hair" takes this branch, with the interstitial availability
            // flag and ActionRunnerNine; any other typeOption uses the reward flag.
            val isHair = activity.typeOption == "Hair"
            // A bound reference, so the callback acts on this same activity instance.
            val callback = activity::removeWatermark
            if (isHair) {
                val callbackWrapper = HairAdsCallback(callback)
                rewardAdUtil.run {
                    showRewardAd(
                        activity,
                        "YOUR_AD_UNIT_ID_1" to "YOUR_AD_UNIT_ID_2",
                        pref.isInterstitialAvailable(),
                        ActionRunnerNine(callbackWrapper)
                    )
                }
            } else {
                val callbackWrapper = DispatchFunction0(callback, 0)
                rewardAdUtil.run {
                    showRewardAd(
                        activity,
                        "YOUR_AD_UNIT_ID_1" to "YOUR_AD_UNIT_ID_2",
                        pref.isRewardAvailable(),
                        ActionRunnerOne(callbackWrapper)
                    )
                }
            }
        }

        // Returns Unit whatever showRewardAd produced.
        Unit
    }
}
