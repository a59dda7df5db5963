package ads.admob

import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem

/**
 * Reward listener of RewardAdHelper's shows: the reward is acted on when the ad is dismissed (the
 * show's retry callback), so the earned event itself needs nothing.
 */
class UserEarnedRewardListener : OnUserEarnedRewardListener {
    override fun onUserEarnedReward(rewardItem: RewardItem) {
    }
}
