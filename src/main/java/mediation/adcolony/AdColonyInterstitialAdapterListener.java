/*
 * Relays AppOpenCallbacks events for an AdController to a MediationInterstitialListener on behalf
 * of an AdColonyAdapter. Each callback does nothing while adapter is null. onAdLoaded and
 * onAdHidden need only the adapter; the other callbacks also need interstitialListener and record
 * nothing when it is null. When they run, most callbacks store the AdController in the adapter's
 * OoO0o field and then forward one listener call. onAdError is the exception: it clears that field
 * and reports a createSdkError failure. onAdLoaded notifies no listener; it attaches this object
 * to the ad's request.
 */
package mediation.adcolony;

import app.ads.appopen.AppOpenCallbacks;
import app.ads7.AdController;
import app.ads7.AdRequestBuilder;
import app.ads7.AdResponse;

import android.util.Log;

import com.google.ads.mediation.adcolony.AdColonyMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.jirbo.adcolony.AdColonyAdapter;

public final class AdColonyInterstitialAdapterListener extends AppOpenCallbacks {
    /**
     * While null, every callback in this class returns without effect.
     */
    public AdColonyAdapter adapter;
    /**
     * While null, only onAdLoaded and onAdHidden still update the adapter.
     */
    public MediationInterstitialListener interstitialListener;

    public AdColonyInterstitialAdapterListener() {
        super(0);
    }

    @Override
    public final void onAdDismissed(AdController ad) {
        AdColonyAdapter adColonyAdapter = this.adapter;
        if (adColonyAdapter != null) {
            MediationInterstitialListener mediationInterstitialListener = this.interstitialListener;
            if (mediationInterstitialListener != null) {
                // The controller is recorded before the listener call, so the adapter holds the
                // current ad while onAdClosed runs.
                adColonyAdapter.OoO0o = ad;
                mediationInterstitialListener.onAdClosed(adColonyAdapter);
            }
        }
    }

    @Override
    public final void onAdError(AdResponse adResponse) {
        AdColonyAdapter adColonyAdapter = this.adapter;
        if (adColonyAdapter != null && this.interstitialListener != null) {
            // Clearing the stored ad means a failed load leaves no earlier controller on the
            // adapter.
            adColonyAdapter.OoO0o = null;
            AdError createSdkError = AdColonyMediationAdapter.createSdkError();
            Log.w(AdColonyMediationAdapter.TAG, createSdkError.getMessage());
            // The same warning-then-forward order is used as in the banner listener, so the
            // failure appears in the log before the listener reacts.
            this.interstitialListener.onAdFailedToLoad(this.adapter, createSdkError);
        }
    }

    @Override
    public final void onAdFailedToShow(AdController ad) {
        AdColonyAdapter adColonyAdapter = this.adapter;
        if (adColonyAdapter != null) {
            MediationInterstitialListener mediationInterstitialListener = this.interstitialListener;
            if (mediationInterstitialListener != null) {
                adColonyAdapter.OoO0o = ad;
                // A failure to show is passed on as onAdOpened.
                mediationInterstitialListener.onAdOpened(adColonyAdapter);
            }
        }
    }

    @Override
    public final void onAdClicked(AdController ad) {
        AdColonyAdapter adColonyAdapter = this.adapter;
        if (adColonyAdapter != null) {
            MediationInterstitialListener mediationInterstitialListener = this.interstitialListener;
            if (mediationInterstitialListener != null) {
                adColonyAdapter.OoO0o = ad;
                // A click is passed on as onAdLoaded.
                mediationInterstitialListener.onAdLoaded(adColonyAdapter);
            }
        }
    }

    @Override
    public final void onAdLoaded(AdController ad) {
        AdColonyAdapter adColonyAdapter = this.adapter;
        if (adColonyAdapter != null) {
            adColonyAdapter.OoO0o = ad;
            // Passes null as the third argument; a null ad throws NullPointerException here when
            // adRequest is read.
            AdRequestBuilder.attachListener(ad.adRequest, this, null);
        }
    }

    @Override
    public final void onAdImpression(AdController ad) {
        AdColonyAdapter adColonyAdapter = this.adapter;
        if (adColonyAdapter != null) {
            MediationInterstitialListener mediationInterstitialListener = this.interstitialListener;
            if (mediationInterstitialListener != null) {
                adColonyAdapter.OoO0o = ad;
                // An impression is passed on as onAdLeftApplication.
                mediationInterstitialListener.onAdLeftApplication(adColonyAdapter);
            }
        }
    }

    @Override
    public final void onAdHidden(AdController ad) {
        AdColonyAdapter adColonyAdapter = this.adapter;
        if (adColonyAdapter != null) {
            // Only records the controller; no listener method is called for this event.
            adColonyAdapter.OoO0o = ad;
        }
    }

    @Override
    public final void onAdShown(AdController ad) {
        AdColonyAdapter adColonyAdapter = this.adapter;
        if (adColonyAdapter != null) {
            MediationInterstitialListener mediationInterstitialListener = this.interstitialListener;
            if (mediationInterstitialListener != null) {
                adColonyAdapter.OoO0o = ad;
                // A shown event is passed on as onAdClicked.
                mediationInterstitialListener.onAdClicked(adColonyAdapter);
            }
        }
    }
}
