package com.google.android.ump;

/** Stand-in for the User Messaging Platform: the consent form (never shown here). */
public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
