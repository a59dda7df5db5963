package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Google Mobile Ads (helper of the stand-in, no SDK class): delivers callbacks on the
 * main thread, after the current message, as the SDK does.
 */
public final class PlaceholderAds {
    private PlaceholderAds() {
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static ResponseInfo responseInfo(String adUnitId) {
        return new ResponseInfo("placeholder-" + adUnitId);
    }
}
