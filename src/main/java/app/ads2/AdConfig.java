/*
 * Updates the RewardAd holder first and then notifies the AdCallback, both given at construction.
 */
package app.ads2;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;

import admodel.AdError2;
import admodel.AdState;
import ads.RewardAd;
import ads.model.AdTypes;

/**
 * SDK-level callback of AdManager.loadRewardAd: fills the RewardAd holder handed to the caller and
 * tells the caller's AdCallback.
 */
public final class AdConfig extends AdTypes.AdLoadCallback {
    public final RewardAd rewardAd;
    public final AdCallback adCallback;

    public AdConfig(RewardAd rewardAd, AdCallback adCallback) {
        this.rewardAd = rewardAd;
        this.adCallback = adCallback;
    }

    @Override
    public void onAdLoaded(RewardedAd rewardedAd) {
        // The holder is filled before the callback so onAdLoaded can read the ad.
        rewardAd.setRewardedAd(rewardedAd);
        adCallback.onAdLoaded();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // The fail state is set before the callback runs.
        rewardAd.setState(AdState.AD_LOAD_FAIL);
        adCallback.onAdFailedToLoad(new AdError2(loadAdError));
    }
}
