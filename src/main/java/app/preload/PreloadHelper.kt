package app.preload

import android.app.Activity
import app.adconfig.AdConfig
import app.adconfig.AdConfigHolder
import app.ads.interstitial.preloadAd
import app.nativeadpreload.NativeAdPreloadManager

/**
 * Preloads the template-2 second language screen's native ad while the first one shows: the
 * 2-floor unit 2 first and the all-price unit when that one brings no ad, as the remote flags say.
 */
object PreloadHelper {
    val instance: PreloadHelper get() = this

    /** Returns at once when an LFO2 2-floor ad is cached already. */
    suspend fun loadAds(activity: Activity) {
        val manager = NativeAdPreloadManager.getInstance()
        if (manager.hasPreloadedAd("PRELOAD_KEY_NATIVE_LFO2_2FLOOR") ||
            manager.hasPreloadedAd("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_1")
        ) return
        val allPrice = AdConfigHolder.config.getBoolean(AdConfig.Lfo2NativeFlag)
        val floor = AdConfigHolder.config.getBoolean(AdConfig.Lfo2NativeHigh2Flag)
        when {
            allPrice && floor -> {
                manager.preloadAd(activity, nativeLfo2Floor2Config())
                val result = manager.getOrAwaitAdNative("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_2")
                if (result?.nativeAd == null) {
                    manager.preloadAd(activity, nativeLfo2AllPriceConfig())
                }
            }
            allPrice -> manager.preloadAd(activity, nativeLfo2AllPriceConfig())
            floor -> manager.preloadAd(activity, nativeLfo2Floor2Config())
        }
    }
}
