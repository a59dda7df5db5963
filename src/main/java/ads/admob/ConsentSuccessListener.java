/*
 * After a successful UMP consent-info update, this either shows the consent form through
 * UserMessagingPlatform or goes straight to ConsentManager.initAdsAfterConsent. On the form path
 * the manager and callback are handed to an AdResponse, which receives the form's result.
 */
package ads.admob;

import android.app.Activity;
import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import ads.callback.forward.CompletableBooleanCallback;
import firstopen.splash.ConsentCheckCallback;

public final class ConsentSuccessListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final ConsentManager manager;
    public final ConsentCheckCallback callback;

    public ConsentSuccessListener(ConsentManager manager, ConsentCheckCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    // update success callback
    @Override
    public final void onConsentInfoUpdateSuccess() {
        ConsentManager manager = this.manager;
        // Availability is read from the manager's ConsentInformation after the update succeeded,
        // so it reflects the fresh state.
        boolean isConsentFormAvailable = manager.consentInformation.isConsentFormAvailable();
        Log.i("AdsConsentManager", "requestUMP: isConsentFormAvailable: " + isConsentFormAvailable);
        ConsentCheckCallback callback = this.callback;
        // A CompletableBooleanCallback is completed before the form decision, so it fires on both
        // paths, even while a form is still to be shown.
        if (callback instanceof CompletableBooleanCallback) ((CompletableBooleanCallback)callback).onComplete();
        Activity activity = manager.activity;
        // loadAndShowConsentFormIfRequired only displays the form when consent is required;
        // otherwise its listener is called without showing anything.
        if (isConsentFormAvailable) UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                activity,
                new AdResponse(manager, callback)
                );
        else ConsentManager.initAdsAfterConsent(manager.initStarted, activity, callback);
    }
}
