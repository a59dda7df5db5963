package com.mbridge.msdk;

import android.content.Context;

/** Stand-in for the Mintegral SDK (not served): keeps the consent status it is given. */
public class MBridgeSDK {
    private int consentStatus;

    public void setConsentStatus(Context context, int consentStatus) {
        this.consentStatus = consentStatus;
    }
}
