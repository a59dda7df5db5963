/*
 * Reports each paid event of one rewarded ad to AdPaidEventReporter with the REWARDED type, after
 * a debug log of the value in micros. It takes a plain Context rather than an Activity and reports
 * with whatever context the RewardedAdManager load callback supplied.
 */
package ads.admob;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.rewarded.RewardedAd;

import app.analytics3.AdPaidEventReporter;
import ads.model.AdTypes;

public final class RewardedPaidEventListener implements OnPaidEventListener {
    public final RewardedAdManager.LoadCallback owner;
    public final Context context;
    public final RewardedAd rewardedAd;

    public RewardedPaidEventListener(RewardedAdManager.LoadCallback owner, Context context, RewardedAd rewardedAd) {
        this.owner = owner;
        this.context = context;
        this.rewardedAd = rewardedAd;
    }

    @Override
    public final void onPaidEvent(AdValue value) {
        // A value of 1500 micros logs as "OnPaidEvent Reward:1500", which is 0.0015 of the
        // currency unit.
        Log.d("SampleAdmob", "OnPaidEvent Reward:" + value.getValueMicros());
        // The unit id and response info both come from the captured ad.
        AdPaidEventReporter.logPaidEvent(
                context,
                value,
                rewardedAd.getAdUnitId(),
                rewardedAd.getResponseInfo(),
                AdTypes.AdType.REWARDED
        );
    }
}
