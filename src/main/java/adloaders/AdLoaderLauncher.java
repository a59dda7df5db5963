package adloaders;

import android.app.Activity;

import ads.admob.RewardedAdManager;
import ads.model.AdTypes;
import app.ads2.AdCallback;
import app.ads2.AdManager;

/**
 * Starts a new load of the given format for one ad unit (used to preload the next ad once one was
 * shown). Formats without a full-screen loader are ignored.
 */
public final class AdLoaderLauncher {
    private AdLoaderLauncher() {
    }

    public static void load(Activity activity, String adUnitId, AdTypes.AdType adType) {
        switch (adType) {
            case REWARDED:
                RewardedAdManager.getInstance().loadRewardedAd(activity, adUnitId);
                return;
            case INTERSTITIAL:
                AdManager.getInstance().loadInterstitialAd(activity, adUnitId, new AdCallback());
                return;
            default:
        }
    }
}
