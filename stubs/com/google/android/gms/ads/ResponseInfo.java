package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads: the response of a placeholder ad. No mediation adapter serves it,
 * so the adapter class name is null.
 */
public class ResponseInfo {
    private final String responseId;

    public ResponseInfo(String responseId) {
        this.responseId = responseId;
    }

    public String getResponseId() {
        return responseId;
    }

    public String getMediationAdapterClassName() {
        return null;
    }
}
