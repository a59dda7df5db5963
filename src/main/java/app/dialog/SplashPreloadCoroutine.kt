package app.dialog

import firstopen.splash.SplashActivity2
import ads.nativelfo.preload.NativeLFOUtils

/**
 * Preloads the LFO1 native ads (2FLOOR + 2FLOOR_1) on splash.
 */
suspend fun SplashActivity2.splashPreload() {
    // The two LFO1 first-floor keys are preloaded as a single pair.
    NativeLFOUtils.preloadLF01NativeDoubleIds(
        this@splashPreload,
        "PRELOAD_KEY_NATIVE_LFO1_2FLOOR",
        "PRELOAD_KEY_NATIVE_LFO1_2FLOOR_1"
    )
}
