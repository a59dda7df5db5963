/*
 * Passes a reward result from a bridge message to the Google mobile ads mediation callback of the
 * rewarded ad found for the message's zone id. Video completion is reported whenever a callback
 * exists. The reward itself is reported only when the message's success flag is true.
 */
package app.ads7;

import app.ads.rewarded.Holder;
import app.ads.rewarded.Reward;
import app.ads.rewarded.Store;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;

public final class RewardCallbackTask implements Runnable {
    public final RewardHost adHolder;
    public final JsMessage message;

    public RewardCallbackTask(RewardHost adHolder, JsMessage message) {
        this.adHolder = adHolder;
        this.message = message;
    }

    @Override
    public final void run() {
        RewardHost holder = this.adHolder;
        Store store = holder.store;
        BridgeCommand params = this.message.params;
        int amount = params.getInt("reward_amount");
        String label = params.getString("reward_name");
        boolean success = params.getBoolean("success");
        String zoneId = params.getString("zone_id");

        // Throws NullPointerException if the holder has no store, even though the lookup below is
        // static.
        store.getClass();
        Holder adWrapper = Store.find(zoneId);
        // For an unknown zone or a missing callback, the result is dropped without any report.
        if (adWrapper != null) {
            MediationRewardedAdCallback callback = adWrapper.callback;
            if (callback != null) {
                callback.onVideoComplete();

                if (success) {
                    Reward reward = new Reward(label, amount);
                    adWrapper.callback.onUserEarnedReward(reward);
                }
            }
        }
    }
}
