/*
 * Adapts the AdLoadCallback events raised while an interstitial is shown to the caller's
 * AdCallback, forwarding each one and wrapping SDK errors in AdError2. Close and show failure also
 * call reset(null) on the InterstitialAd2 holder, after the caller has been notified.
 */
package app.ads2;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdError;

import admodel.AdError2;
import admodel.InterstitialAd2;
import ads.model.AdTypes.AdLoadCallback;

public final class InterstitialCallback extends AdLoadCallback {
    public final AdCallback callback;
    public final InterstitialAd2 holder;

    public InterstitialCallback(AdCallback adCallback, Context context, InterstitialAd2 interstitialAd2) {
        this.callback = adCallback;
        this.holder = interstitialAd2;
    }

    @Override
    public final void onAdClosed() {
        Log.d("AdKit", "onAdClosed: ");
        this.callback.onAdClosed();
        // Reset runs after the callback, so the caller's onAdClosed still sees the holder before
        // it is reset.
        this.holder.reset(null);
    }

    @Override
    public final void onAdImpression() {
        this.callback.onAdImpression();
    }

    @Override
    public final void onAdClicked() {
        this.callback.onAdClicked();
    }

    @Override
    public final void onInterstitialShow() {
        this.callback.onInterstitialShow();
    }

    @Override
    public final void onAdFailedToShow(@Nullable AdError adError) {
        Log.d("AdKit", "onAdFailedToShow: ");
        AdError2 adError2 = new AdError2(adError);
        this.callback.onAdFailedToShow(adError2);
        this.holder.reset(null);
    }

    @Override
    public final void onNextAction() {
        Log.d("AdKit", "onNextAction: ");
        this.callback.onNextAction();
    }
}
