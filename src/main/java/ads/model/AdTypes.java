package ads.model;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * The ad formats and the SDK-level callback of the ad helper.
 */
public final class AdTypes {
    private AdTypes() {
    }

    public enum AdType {
        BANNER,
        INTERSTITIAL,
        REWARDED,
        NATIVE,
        APP_OPEN
    }

    /**
     * Callback of one SDK load or show, below AdCallback: it receives the SDK's own ads and errors.
     * Every method does nothing; a caller overrides the events it needs.
     */
    public abstract static class AdLoadCallback {
        public void onAdFailedToLoad(LoadAdError loadAdError) {
        }

        public void onInterstitialAdLoaded(InterstitialAd interstitialAd) {
        }

        public void onAdLoaded(RewardedAd rewardedAd) {
        }

        public void onAdClosed() {
        }

        public void onAdClicked() {
        }

        public void onAdImpression() {
        }

        public void onInterstitialShow() {
        }

        public void onAdFailedToShow(AdError adError) {
        }

        public void onNextAction() {
        }
    }
}
