/*
 * Reports each paid event of one rewarded ad. It first logs the value in micros under SampleAdmob.
 * It then passes the value, the ad's unit id, its response info and the REWARDED type to
 * AdPaidEventReporter, using the activity captured at construction.
 */
package ads.admob;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.rewarded.RewardedAd;

import app.analytics3.AdPaidEventReporter;
import ads.model.AdTypes;

public final class RewardedPaidEventHandler implements OnPaidEventListener {
    public final RewardedLoadCallback owner;
    public final Activity activity;
    public final RewardedAd rewardedAd;

    public RewardedPaidEventHandler(RewardedLoadCallback owner, Activity activity, RewardedAd rewardedAd) {
        this.owner = owner;
        this.activity = activity;
        this.rewardedAd = rewardedAd;
    }

    @Override
    public final void onPaidEvent(AdValue value) {
        // Values are in micros, so 25000 logs as "OnPaidEvent Reward:25000", which is 0.025 in the
        // ad's currency.
        Log.d("SampleAdmob", "OnPaidEvent Reward:" + value.getValueMicros());
        // The unit id and response info both come from the captured ad.
        AdPaidEventReporter.logPaidEvent(
                activity,
                value,
                rewardedAd.getAdUnitId(),
                rewardedAd.getResponseInfo(),
                AdTypes.AdType.REWARDED
        );
    }
}
