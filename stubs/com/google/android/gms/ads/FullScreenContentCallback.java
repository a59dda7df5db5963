package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads: the events of a full-screen ad. The placeholder ads report
 * shown, impression and then dismissed.
 */
public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
