package ads.nativeob

import adconfig.AdConfig
import android.app.Activity
import app.ads.interstitial.preloadAd
import app.nativeadpreload.NativeAdPreloadManager

/**
 * Preload helpers of the first-open natives (language and onboarding screens) that work on a
 * pair of preload configs.
 */
object NativeOBLfoUtils {

    /**
     * True when at least one of [keys] holds a preloaded ad.
     */
    fun isAnyPreloaded(vararg keys: String): Boolean {
        val manager = NativeAdPreloadManager.getInstance()
        return keys.any { manager.hasPreloadedAd(it) }
    }

    /**
     * Preloads [config1] and, when it yields no ad, [config2]; a config that is not enabled is
     * skipped.
     */
    suspend fun preloadDouble(activity: Activity, config1: AdConfig, config2: AdConfig) {
        val manager = NativeAdPreloadManager.getInstance()
        when {
            config1.isEnable && config2.isEnable -> {
                manager.preloadAd(activity, config1)
                if (manager.getOrAwaitAdNative(config1.key) == null) {
                    manager.preloadAd(activity, config2)
                }
            }

            config1.isEnable -> manager.preloadAd(activity, config1)
            config2.isEnable -> manager.preloadAd(activity, config2)
        }
    }
}
