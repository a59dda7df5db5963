package admob;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import app.ads2.RewardShowCallback;

/** Hands the reward of a shown rewarded ad to the show callback. */
public final class RewardEarnedAdapter implements OnUserEarnedRewardListener {
    public final RewardShowCallback rewardShowCallback;

    public RewardEarnedAdapter(RewardShowCallback rewardShowCallback) {
        this.rewardShowCallback = rewardShowCallback;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        rewardShowCallback.onRewardEarned(rewardItem);
    }
}
