package app.dialog

import firstopen.splash.SplashActivity2
import ads.nativelfo.preload.NativeLFOUtils

/**
 * Preloads the secondary LFO1 native ads (2FLOOR_2 + ALL_PRICE).
 */
suspend fun SplashActivity2.interSplashSecondaryPreload() {
    // This pair is 2FLOOR_2 and ALL_PRICE, separate from the splash pair.
    NativeLFOUtils.preloadLF01NativeDoubleIds(
        this@interSplashSecondaryPreload,
        "PRELOAD_KEY_NATIVE_LFO1_2FLOOR_2",
        "PRELOAD_KEY_NATIVE_LFO1_ALL_PRICE"
    )
}
