package app.dialog

import firstopen.splash.SplashActivity2
import ads.nativeob.NativeOBLfoUtils
import ads.preload.PreloadConfigs
import ads.remote.config.AdConfigs
import ads.remote.config.RemoteConfig2
import app.config.RemoteConfigHolder

/**
 * Preloads the OB1 native ads (2FLOOR_2 + ALL_PRICE) when preloading is enabled,
 * the OB1 2FLOOR keys pass [NativeOBLfoUtils.isAnyPreloaded] and the OB1 screen flag is on.
 */
suspend fun SplashActivity2.interSplashAdRequest() {
    val remoteConfig = RemoteConfigHolder.getInstance()
    // Nothing is preloaded when preloading is disabled remotely.
    if (remoteConfig.isPreloadEnabled) {
        // Because && short-circuits, the OB1 screen flag is read only when one of the first two
        // 2FLOOR keys reports a preload.
        if (
            NativeOBLfoUtils.isAnyPreloaded(
                "PRELOAD_KEY_NATIVE_OB1_2FLOOR",
                "PRELOAD_KEY_NATIVE_OB1_2FLOOR_1"
            ) && AdConfigs
                .remotePrefs
                .getBoolean2(RemoteConfig2.EnableOnb1ScreenFlag.instance)
        ) {
            // The follow-up pair is 2FLOOR_2 and ALL_PRICE, which are preloaded together as one
            // double request.
            val adUnit = PreloadConfigs.buildConfigForKey("PRELOAD_KEY_NATIVE_OB1_2FLOOR_2")
            val adUnit2 = PreloadConfigs.buildConfigForKey("PRELOAD_KEY_NATIVE_OB1_ALL_PRICE")
            NativeOBLfoUtils
                .preloadDouble(this@interSplashAdRequest, adUnit, adUnit2)
        }
    }
}
