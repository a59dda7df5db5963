/*
 * Relays AdViewBase callbacks to a MediationBannerListener on behalf of an AdColonyAdapter. Both
 * public fields start unset, and every callback returns without effect unless both are non-null.
 * render stores the content on the adapter and then reports a load. onAdLoaded instead reports a
 * failure built by createSdkError. Each lifecycle callback forwards to exactly one listener
 * method.
 */
package mediation.adcolony;

import app.ads7.AdContent;
import app.ads7.AdResponse;
import app.ads7.AdViewBase;

import android.util.Log;

import com.google.ads.mediation.adcolony.AdColonyMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationBannerListener;
import com.jirbo.adcolony.AdColonyAdapter;

public final class AdColonyBannerAdapterListener extends AdViewBase {

    /**
     * While null, every callback in this class does nothing.
     */
    public AdColonyAdapter adapter;

    /**
     * While null, every callback in this class does nothing.
     */
    public MediationBannerListener bannerListener;

    @Override
    public final void onAdLoaded(AdResponse adResponse) {
        if (this.bannerListener != null) {
            AdColonyAdapter adColonyAdapter = this.adapter;
            if (adColonyAdapter != null) {
                // The error is logged as a warning under the mediation adapter's TAG before it is
                // forwarded, so the log shows it even if the listener ignores it.
                AdError createSdkError = AdColonyMediationAdapter.createSdkError();
                Log.w(AdColonyMediationAdapter.TAG, createSdkError.getMessage());
                this.bannerListener.onAdFailedToLoad(adColonyAdapter, createSdkError);
                return;
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Copying the field to a local keeps the null check and the call on the same reference,
        // even if the field is reassigned in between.
        MediationBannerListener mediationBannerListener = this.bannerListener;
        if (mediationBannerListener != null) {
            AdColonyAdapter adColonyAdapter = this.adapter;
            if (adColonyAdapter != null) {
                // A destroy event is passed on as onAdClicked.
                mediationBannerListener.onAdClicked(adColonyAdapter);
            }
        }
    }

    @Override
    public final void onPause() {
        MediationBannerListener mediationBannerListener = this.bannerListener;
        if (mediationBannerListener != null) {
            AdColonyAdapter adColonyAdapter = this.adapter;
            if (adColonyAdapter != null) {
                // A pause event is passed on as onAdClosed.
                mediationBannerListener.onAdClosed(adColonyAdapter);
            }
        }
    }

    @Override
    public final void onResume() {
        MediationBannerListener mediationBannerListener = this.bannerListener;
        if (mediationBannerListener != null) {
            AdColonyAdapter adColonyAdapter = this.adapter;
            if (adColonyAdapter != null) {
                // A resume event is passed on as onAdLeftApplication.
                mediationBannerListener.onAdLeftApplication(adColonyAdapter);
            }
        }
    }

    @Override
    public final void onStop() {
        MediationBannerListener mediationBannerListener = this.bannerListener;
        if (mediationBannerListener != null) {
            AdColonyAdapter adColonyAdapter = this.adapter;
            if (adColonyAdapter != null) {
                // A stop event is passed on as onAdOpened.
                mediationBannerListener.onAdOpened(adColonyAdapter);
            }
        }
    }

    @Override
    public final void render(AdContent adContent) {
        MediationBannerListener mediationBannerListener = this.bannerListener;
        if (mediationBannerListener != null) {
            AdColonyAdapter adColonyAdapter = this.adapter;
            if (adColonyAdapter != null) {
                // The content is stored before onAdLoaded fires, so the adapter already holds it
                // when the listener is told.
                adColonyAdapter.oO0O00 = adContent;
                mediationBannerListener.onAdLoaded(adColonyAdapter);
            }
        }
    }
}
