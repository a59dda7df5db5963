package ads.admob;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import firstopen.splash.ConsentCheckCallback;

/**
 * Continues after the UMP consent form is closed (or was not needed): a form error is logged, and
 * the ads are started either way.
 */
public final class AdResponse implements ConsentForm.OnConsentFormDismissedListener {
    public final ConsentManager manager;
    public final ConsentCheckCallback callback;

    public AdResponse(ConsentManager manager, ConsentCheckCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onConsentFormDismissed(FormError formError) {
        if (formError != null) ConsentManager.logConsentFormError(formError);
        ConsentManager.initAdsAfterConsent(manager.initStarted, manager.activity, callback);
    }
}
