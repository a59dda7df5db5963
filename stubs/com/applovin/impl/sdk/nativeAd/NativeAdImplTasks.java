package com.applovin.impl.sdk.nativeAd;

import com.applovin.impl.v4;

/**
 * Stand-in for the AppLovin SDK: the two R8-made statics of AppLovinNativeAdImpl (a newer SDK than
 * the served 11.5.3) that app lambdas merged with SDK lambdas call (runnables.ViewTaskRunnable,
 * app.body.BodyResultNavigator). The served SDK has neither and never runs those lambda branches, so
 * they do nothing here.
 */
public final class NativeAdImplTasks {
    private NativeAdImplTasks() {
    }

    /** The SDK's task on its native ad (ViewTaskRunnable's AppLovin branch). */
    public static void oO0O00(AppLovinNativeAdImpl nativeAd) {
    }

    /** The SDK's mapping of a response (BodyResultNavigator's AppLovin branch); hands the value back. */
    public static Object Ooo0000o(AppLovinNativeAdImpl nativeAd, v4 value) {
        return value;
    }
}
