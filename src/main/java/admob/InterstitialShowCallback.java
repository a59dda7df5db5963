/*
 * The show event sets two process-wide flags, and each end event (dismissal or failure to show)
 * clears both. While AppOpenManager.isFullScreenShowing is set, AppOpenManager.onStart shows no
 * resume ad, so a failed show must clear it too. Otherwise resume ads would stay blocked.
 */
package admob;

import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import ads.admob.AppOpenManager;
import ads.admob.RewardedAdManager;
import ads.model.AdTypes;
import adrevenue.ExpandUiConfigFactory;
import app.analytics3.AdPaidEventReporter;

/**
 * Full-screen callback of one shown interstitial (AdManager.forceShowInterstitial). It stores the
 * impression time that the show interval is measured from, keeps the shared "ad on screen" flags in
 * step and forwards the events to the callback.
 */
public final class InterstitialShowCallback extends FullScreenContentCallback {
    public final RewardedAdManager manager;
    public final Context context;
    public final InterstitialAd interstitialAd;
    public final AdTypes.AdLoadCallback callback;

    public InterstitialShowCallback(RewardedAdManager manager, Context context, InterstitialAd interstitialAd, AdTypes.AdLoadCallback callback) {
        this.manager = manager;
        this.context = context;
        this.interstitialAd = interstitialAd;
        this.callback = callback;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // The time is taken when the ad comes on screen, as epoch milliseconds. apply() writes it
        // asynchronously.
        context.getSharedPreferences("elrino_ad_pref", 0).edit()
                .putLong("KEY_LAST_IMPRESSION_INTERSTITIAL_TIME", System.currentTimeMillis()).apply();
        ExpandUiConfigFactory.getInstance().isAdShowing = true;
        AppOpenManager.getInstance().isFullScreenShowing = true;
    }

    @Override
    public void onAdImpression() {
        callback.onAdImpression();
    }

    @Override
    public void onAdClicked() {
        // The click takes the user out of the app. Setting isAdClicked makes
        // AppOpenManager.onStart skip one resume ad on the way back, and onStart then clears the
        // flag.
        if (manager.disableResumeOnClick) {
            AppOpenManager.getInstance().isAdClicked = true;
        }
        callback.onAdClicked();
        // The click is logged under the shown ad's own unit id.
        AdPaidEventReporter.logAdClick(context, interstitialAd.getAdUnitId());
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        ExpandUiConfigFactory.getInstance().isAdShowing = false;
        AppOpenManager.getInstance().isFullScreenShowing = false;
        // With initialized set, ShowInterstitialTask already moved on before the show.
        if (!manager.initialized) {
            callback.onNextAction();
        }
        callback.onAdClosed();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        ExpandUiConfigFactory.getInstance().isAdShowing = false;
        AppOpenManager.getInstance().isFullScreenShowing = false;
        // Unlike dismissal, the failure is reported before the next action, and no onAdClosed
        // follows.
        callback.onAdFailedToShow(adError);
        if (!manager.initialized) {
            callback.onNextAction();
        }
    }
}
