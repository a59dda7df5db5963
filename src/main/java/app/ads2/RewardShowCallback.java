/*
 * Bridges reward-show outcomes to an AdCallback: an earned reward is wrapped in RewardEarnedItem,
 * and a failure releases the RewardAd holder before reporting an AdError2 built from the given
 * code with domain "Reward".
 */
package app.ads2;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.rewarded.RewardItem;

import admodel.AdError2;
import ads.RewardAd;
import admodel.RewardEarnedItem;

public final class RewardShowCallback {
    public final Activity activity;
    public final AdCallback callback;
    public final RewardAd rewardHolder;

    public RewardShowCallback(AdCallback adCallback, Activity activity, RewardAd rewardAd) {
        this.callback = adCallback;
        this.rewardHolder = rewardAd;
        this.activity = activity;
    }

    /**
     * forceShowRewardAd calls this with null when a purchase is active.
     */
    public final void onRewardEarned(RewardItem rewardItem) {
        this.callback.onUserEarnedReward(new RewardEarnedItem(rewardItem));
    }

    public final void onRewardFailed(int code) {
        this.rewardHolder.release();
        this.callback.onAdFailedToShow(new AdError2(new AdError(code, "note msg", "Reward")));
    }
}
