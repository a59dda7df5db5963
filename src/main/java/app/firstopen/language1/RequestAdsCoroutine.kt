/*
 * Starts a paired native ad preload for the language screen. When SplashAdLoader.adsEnabled is
 * true, it first checks the two preload keys and skips the request if either key is still loading
 * or already holds results. Otherwise it calls preloadDouble with the second floor config and the
 * all-price config. When the flag is false, it preloads with a different floor config and does no
 * checks.
 */
package app.firstopen.language1

import ads.nativeob.NativeOBLfoUtils
import ads.nativelfo.preload.NativeLFOPreloadConfigs
import app.nativeadpreload.NativeAdPreloadManager
import app.splash.SplashAdLoader

suspend fun Language1BaseActivity.requestAds() {
    if (SplashAdLoader.adsEnabled) {
        val nativeItemLFO = arrayOf(
            "PRELOAD_KEY_NATIVE_LFO2_2FLOOR",
            "PRELOAD_KEY_NATIVE_LFO2_2FLOOR_1"
        )
        var isNativePreloading = false
        nativeItemLFO.forEach { key ->
            if (NativeAdPreloadManager.instance.preloaders[key]?.isLoading?.get() == true) {
                isNativePreloading = true
            }
        }
        if (isNativePreloading) {
            // Ignore
        } else {
            var hasReadyPreload = false
            nativeItemLFO.forEach { key ->
                if (NativeAdPreloadManager.instance.getPreloadedResults(key).isNotEmpty()) {
                    hasReadyPreload = true
                }
            }
            if (hasReadyPreload) {
                // Ignore
            } else {
                NativeOBLfoUtils.preloadDouble(
                    this, NativeLFOPreloadConfigs.createLfo2Floor2(),
                    NativeLFOPreloadConfigs.createLfo2AllPrice()
                )
            }
        }
    } else {
        NativeOBLfoUtils.preloadDouble(
            this, NativeLFOPreloadConfigs.createLfo2Floor(null),
            NativeLFOPreloadConfigs.createLfo2AllPrice()
        )
    }
}
