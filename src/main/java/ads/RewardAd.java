package ads;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import admodel.AdState;

/**
 * Holder of one rewarded ad: AdManager hands it out when a load starts (loading) and fills it when
 * the load completes. release() drops the ad once it was used or failed.
 */
public class RewardAd {
    public RewardedAd rewardedAd;
    public MaxRewardedAd maxRewardedAd;
    private AdState state;

    /** A holder whose load has just started. */
    public RewardAd() {
        this.state = AdState.AD_LOADING;
    }

    /** A holder in the given state (AdState ordinal: 0 loading, 1 loaded, 2 failed). */
    public RewardAd(int state) {
        this.state = AdState.values()[state];
    }

    public RewardAd(RewardedAd rewardedAd) {
        setRewardedAd(rewardedAd);
    }

    public void setRewardedAd(RewardedAd rewardedAd) {
        this.rewardedAd = rewardedAd;
        this.state = AdState.AD_LOADED;
    }

    public AdState getState() {
        return state;
    }

    public void setState(AdState state) {
        this.state = state;
    }

    public boolean isReady() {
        return rewardedAd != null || (maxRewardedAd != null && maxRewardedAd.isReady());
    }

    /** Same as isReady(). */
    public boolean isAvailable() {
        return isReady();
    }

    public void release() {
        rewardedAd = null;
        maxRewardedAd = null;
        state = AdState.AD_LOAD_FAIL;
    }
}
