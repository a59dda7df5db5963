package app.dialog

import firstopen.splash.SplashActivity2
import ads.nativeob.NativeOBLfoUtils
import ads.nativelfo.preload.NativeLFOPreloadConfigs

/**
 * Preloads the LFO2 floor native ads as a double request.
 */
suspend fun SplashActivity2.interSplashPreload() {
    // Both floor configs are built with a null argument and preloaded together.
    val adUnit = NativeLFOPreloadConfigs.createLfo2Floor(null)
    val adUnit2 = NativeLFOPreloadConfigs.createLfo2Floor1(null)
    NativeOBLfoUtils
        .preloadDouble(this@interSplashPreload, adUnit, adUnit2)
}
