package preload

import app.adconfig.AdConfig
import app.adconfig.AdConfigHolder
import app.nativeadpreload.NativeAdPreloadManager

/** The template-2 second language screen's ad checks. */
object PreloadKeyChecks {
    /** True when any of the screen's high-floor units is on. */
    fun isEnabled(): Boolean {
        val config = AdConfigHolder.config
        return config.getBoolean(AdConfig.Lfo2NativeHighFlag) ||
            config.getBoolean(AdConfig.Lfo2NativeHigh1Flag) ||
            config.getBoolean(AdConfig.Lfo2NativeHigh2Flag)
    }

    /** True when an ad is cached under [preloadKey]. */
    fun hasKey(preloadKey: String): Boolean = NativeAdPreloadManager.getInstance().hasPreloadedAd(preloadKey)
}
