package admodel;

import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * The reward a user earned. The item is null when the reward was granted without an ad (premium
 * users).
 */
public class RewardEarnedItem {
    public final RewardItem rewardItem;

    public RewardEarnedItem(RewardItem rewardItem) {
        this.rewardItem = rewardItem;
    }

    public int getAmount() {
        return rewardItem == null ? 0 : rewardItem.getAmount();
    }

    public String getType() {
        return rewardItem == null ? "" : rewardItem.getType();
    }
}
