package com.google.android.ump;

import android.app.Activity;

/**
 * Stand-in for the User Messaging Platform: the consent state. Here no consent form is ever
 * required, so a consent info update reports success after the current message.
 */
public interface ConsentInformation {
    boolean isConsentFormAvailable();

    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure);

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
