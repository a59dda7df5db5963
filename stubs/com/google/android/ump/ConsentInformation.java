package com.google.android.ump;

/**
 * Stand-in for the User Messaging Platform: the consent state. Here no consent form is ever
 * required, so consent completes at once.
 */
public interface ConsentInformation {
    boolean isConsentFormAvailable();

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
