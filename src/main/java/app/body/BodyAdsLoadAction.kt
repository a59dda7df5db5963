/*
 * Shows a reward ad for one body model. It wraps a BodyModelSelectAction for the same activity and
 * model in the ad callback, and hands that callback to the view model's reward ad.
 */
package app.body

import ads.RewardAdCallback
import com.elrino.facemagic.model.body.BodyModel
import app.body.ModelSelectInvoker as NavigateToAdsScreenCallback
import com.elrino.facemagic.ui.body.BodyActivity

class BodyAdsLoadAction(private val activity: BodyActivity, private val bodyModel: BodyModel) : () -> Unit {
    override fun invoke() {
        val activity = this.activity
        val navigateToAdsScreen = NavigateToAdsScreenCallback(BodyModelSelectAction(activity, bodyModel))
        val rewardAd = activity.viewModel.rewardAd
        // The pair holds two ad unit ids. The boolean is read from the reward ad's preferences
        // each time invoke runs.
        rewardAd.showRewardAd(activity,
            "ca-app-pub-0000000000000000/0000000000" to "ca-app-pub-0000000000000000/0000000001",
            rewardAd.pref.shouldShow911ResoOReward(), RewardAdCallback(navigateToAdsScreen, 2))
    }
}
