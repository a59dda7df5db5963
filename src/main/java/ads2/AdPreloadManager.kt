/*
 * Decides from remote config flags and the shared NativeAdPreloadManager cache which LFO2 native
 * requests to preload. Requests come from NativeAdRequests and are handed to preloadAd.
 */
package ads2

import android.app.Activity
import app.ads.interstitial.preloadAd
import app.nativeadpreload.NativeAdPreloadManager
import app.remoteconfig2.ConfigHolder
import app.remoteconfig2.RemoteAdConfig
import com.ads.control.helper.adnative.params.NativeResult

object AdPreloadManager {

    /**
     * True only when the preload manager already holds at least one result under this key.
     */
    fun hasPreloadedAd(preloadKey: String): Boolean {
        return NativeAdPreloadManager.get().getPreloadedResults(preloadKey).isNotEmpty()
    }

    /**
     * Reads the three Show202Lfo2 high-floor flags; any one set gives true.
     */
    fun isLfo1Enabled(): Boolean {
        val config = ConfigHolder.config
        return config.getBoolean2(RemoteAdConfig.Show202Lfo2NativeHighFlag) ||
                config.getBoolean2(RemoteAdConfig.Show202Lfo2NativeHigh1Flag) ||
                config.getBoolean2(RemoteAdConfig.Show202Lfo2NativeHigh2Flag)
    }

    /**
     * Reads the three Show201Lfo1 high-floor flags; any one set gives true.
     */
    fun isLfo2Enabled(): Boolean {
        val config = ConfigHolder.config
        return config.getBoolean2(RemoteAdConfig.Show201Lfo1NativeHighFlag) ||
                config.getBoolean2(RemoteAdConfig.Show201Lfo1NativeHigh1Flag) ||
                config.getBoolean2(RemoteAdConfig.Show201Lfo1NativeHigh2Flag)
    }

    /**
     * Returns at once if a 2FLOOR or 2FLOOR_1 result is already cached. Otherwise the Native and
     * High2 flags pick a branch. With both set, it preloads the index-2 floor request, waits for
     * it, and falls back to all-price if it did not load. With only Native set, it preloads
     * all-price. With only High2 set, it preloads the floor request. With neither set, it does
     * nothing.
     */
    suspend fun preloadNativeDupAtLFO1(activity: Activity) {
        val hasLfo2_2Floor = hasPreloadedAd("PRELOAD_KEY_NATIVE_LFO2_2FLOOR")
        val hasLfo2_2Floor_1 = hasPreloadedAd("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_1")
        if (hasLfo2_2Floor || hasLfo2_2Floor_1) return
        val config = ConfigHolder.config
        when {
            config.getBoolean2(RemoteAdConfig.Show202Lfo2NativeFlag) && config.getBoolean2(RemoteAdConfig.Show202Lfo2NativeHigh2Flag) -> {
                preloadAd(NativeAdPreloadManager.get(), activity, NativeAdRequests.createLfo2FloorAdRequest2())
                // Suspends on the 2FLOOR_2 key, which is the key createLfo2FloorAdRequest2
                // preloads under.
                val result2: NativeResult.Loaded? = NativeAdPreloadManager.get().getOrAwaitAdNative("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_2")
                if (result2 == null || result2.nativeAd == null) {
                    // The high-floor ad did not load, fall back to the all-price request
                    preloadAd(NativeAdPreloadManager.get(), activity, NativeAdRequests.createLfo2AllPriceAdRequest())
                }
            }
            config.getBoolean2(RemoteAdConfig.Show202Lfo2NativeFlag) && !config.getBoolean2(RemoteAdConfig.Show202Lfo2NativeHigh2Flag) -> {
                preloadAd(NativeAdPreloadManager.get(), activity, NativeAdRequests.createLfo2AllPriceAdRequest())
            }
            !config.getBoolean2(RemoteAdConfig.Show202Lfo2NativeFlag) && config.getBoolean2(RemoteAdConfig.Show202Lfo2NativeHigh2Flag) -> {
                preloadAd(NativeAdPreloadManager.get(), activity, NativeAdRequests.createLfo2FloorAdRequest2())
            }
        }
    }
}
