package app.ads.preload

import ads.preload.NativeOBUtils

/** Checks on the language-2 (LFO2) native preloads. */
object ExpandUiConfigFactory {
    /** Whether the given LFO2 preload key holds a preloaded ad. */
    fun isLfo2(key: String): Boolean = NativeOBUtils.hasPreloadKey(key)
}
