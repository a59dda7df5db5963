package admodel;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ads2.AdCallback;
import app.ads2.AdManager;

/**
 * Holder of one loaded interstitial. AdManager fills interstitialAd when the load completes and
 * clears it (reset(null)) once the ad was closed or failed to show, so a shown ad is never shown
 * again.
 */
public class InterstitialAd2 {
    public InterstitialAd interstitialAd;
    public AdState state = AdState.AD_LOADING;
    private AdCallback adCallback;

    public InterstitialAd2() {
    }

    public InterstitialAd2(InterstitialAd interstitialAd) {
        reset(interstitialAd);
    }

    /** Holds the given ad (loaded) or, with null, none. */
    public void reset(InterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
        if (interstitialAd != null) {
            state = AdState.AD_LOADED;
        }
    }

    public boolean isReady() {
        return interstitialAd != null;
    }

    public String getAdUnitId() {
        return interstitialAd == null ? null : interstitialAd.getAdUnitId();
    }

    /** This holder while it has an ad to show, else null. */
    public InterstitialAd2 getInterstitialAdOrNull() {
        return isReady() ? this : null;
    }

    /** The holder keeps no second (default network) ad. */
    public InterstitialAd2 getInterstitialAdDefaultOrNull() {
        return null;
    }

    /** The callback that a later show() reports to. */
    public void setAdCallback(AdCallback adCallback) {
        this.adCallback = adCallback;
    }

    /**
     * Shows the ad through AdManager. The show starts after the current message, so a callback set
     * right after this call still receives the events.
     */
    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> AdManager.getInstance().forceShowInterstitial(
                adCallback != null ? adCallback : new AdCallback(), activity, this));
    }
}
