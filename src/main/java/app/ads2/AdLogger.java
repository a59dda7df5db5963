package app.ads2;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import admodel.AdError2;
import admodel.AdState;
import admodel.InterstitialAd2;
import ads.model.AdTypes;

/**
 * SDK-level callback of AdManager.loadInterstitialAd: fills the InterstitialAd2 holder and hands it
 * to the caller's AdCallback, or reports the failure (a null error when the load was refused).
 */
public final class AdLogger extends AdTypes.AdLoadCallback {
    public final InterstitialAd2 interstitialAd2;
    public final AdCallback adCallback;

    public AdLogger(InterstitialAd2 interstitialAd2, AdCallback adCallback) {
        this.interstitialAd2 = interstitialAd2;
        this.adCallback = adCallback;
    }

    @Override
    public void onInterstitialAdLoaded(InterstitialAd interstitialAd) {
        interstitialAd2.reset(interstitialAd);
        adCallback.onInterstitialLoad(interstitialAd2);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        interstitialAd2.state = AdState.AD_LOAD_FAIL;
        adCallback.onAdFailedToLoad(new AdError2(loadAdError));
    }
}
