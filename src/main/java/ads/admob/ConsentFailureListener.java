/*
 * Handles a failed UMP consent-info update. It logs the form error and sends a ump_request_failed
 * event with the error code and message to Firebase Analytics. It then continues to
 * ConsentManager.initAdsAfterConsent, just as the success path does when no form is shown.
 */
package ads.admob;

import android.os.Bundle;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.firebase.analytics.FirebaseAnalytics;

import firstopen.splash.ConsentCheckCallback;

//update failure callback
public final class ConsentFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final ConsentManager manager;
    public final ConsentCheckCallback callback;

    public ConsentFailureListener(ConsentManager manager, ConsentCheckCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        ConsentManager manager = this.manager;
        ConsentManager.logConsentFormError(formError);
        Bundle params = new Bundle();
        params.putInt("error_code", formError.getErrorCode());
        params.putString("error_msg", formError.getMessage());
        // Firebase Analytics is obtained with the manager's activity as the context.
        FirebaseAnalytics.getInstance(manager.activity).logEvent("ump_request_failed", params);
        // The failure path still reaches initAdsAfterConsent, so startup carries on past the
        // consent step; manager.initStarted is passed through unchanged.
        ConsentManager.initAdsAfterConsent(manager.initStarted, manager.activity, this.callback);
    }
}
