package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.PlaceholderAds;

/** Stand-in for Google Mobile Ads (helper of the stand-in, no SDK class): makes placeholder native ads. */
public final class PlaceholderNativeAds {
    private PlaceholderNativeAds() {
    }

    public static NativeAd create(String adUnitId) {
        return new NativeAd(PlaceholderAds.responseInfo(adUnitId));
    }
}
