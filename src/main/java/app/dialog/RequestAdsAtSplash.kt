/*
 * Preloads the first onboarding native ad at splash under two preload keys, which are kept as
 * constants in SplashConfig.
 */
package app.dialog

import firstopen.splash.SplashActivity2
import ads.preload.NativeOBUtils

suspend fun requestAdsAtSplash(activity: SplashActivity2) {
    NativeOBUtils.preloadNativeOB1DoubleIds(
        activity,
        SplashConfig.adOnboarding1,
        SplashConfig.adOnboarding2
    )
}

object SplashConfig {
    const val adOnboarding1 = "PRELOAD_KEY_NATIVE_OB1_2FLOOR"
    const val adOnboarding2 = "PRELOAD_KEY_NATIVE_OB1_2FLOOR_1"
}
