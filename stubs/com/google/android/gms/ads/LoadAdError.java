package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads: the error a failed load reports. The placeholder SDK never fails a
 * load, so this appears only where the app makes one itself.
 */
public class LoadAdError extends AdError {
    private final ResponseInfo responseInfo;

    public LoadAdError(int code, String message, String domain, AdError cause, ResponseInfo responseInfo) {
        super(code, message, domain);
        this.responseInfo = responseInfo;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }
}
