package app.preload

import android.app.Activity
import app.adconfig.AdConfig
import app.adconfig.AdConfigHolder
import app.ads.interstitial.preloadAd
import app.nativeadpreload.NativeAdPreloadManager
import app.pelletix.VslTemplate4Config
import app.service.AppServiceHolder
import preload.PreloadFlags
import preload.PreloadIndexes

/**
 * Preloads the template-2 onboarding native ads: a content page's ad ahead of the page, and the
 * full-screen page's ad (2-floor first, all-price when that fails, as the remote flags say).
 */
object AdPreloadManager {

    /** Preloads the native ad of onboarding page [index]; a page without ad ids preloads nothing. */
    fun preload(activity: Activity, index: Int) {
        val page = (AppServiceHolder.getTemplateConfig() as VslTemplate4Config).onboardingConfig.items[index]
        val ids = page.nativeAd.nativeAdIds
        val config = if (ids.isEmpty()) null else buildContentByIndexConfig(index, PreloadIndexes.indexFor(index), ids)
        NativeAdPreloadManager.getInstance().preloadAd(activity, config)
    }

    /** Whether the full-screen page shows a native ad at all. */
    fun isEnabled(): Boolean =
        PreloadFlags.isFloorPriceEnabled() || AdConfigHolder.config.getBoolean(AdConfig.Onboarding3NativeFlag)

    /** Preloads the full-screen page's ad unless one is cached already. */
    suspend fun preloadAds(activity: Activity) {
        val manager = NativeAdPreloadManager.getInstance()
        if (manager.hasPreloadedAd("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR") ||
            manager.hasPreloadedAd("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1")
        ) return
        val allPrice = AdConfigHolder.config.getBoolean(AdConfig.Onboarding3NativeFlag)
        val floor = AdConfigHolder.config.getBoolean(AdConfig.Onboarding3NativeHigh2Flag)
        when {
            allPrice && floor -> {
                manager.preloadAd(activity, findPreloadConfig("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_2"))
                val result = manager.getOrAwaitAdNative("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_2")
                if (result?.nativeAd == null) {
                    manager.preloadAd(activity, findPreloadConfig("PRELOAD_KEY_NATIVE_OB_FULL_SCR_ALL_PRICE"))
                }
            }
            allPrice -> manager.preloadAd(activity, findPreloadConfig("PRELOAD_KEY_NATIVE_OB_FULL_SCR_ALL_PRICE"))
            floor -> manager.preloadAd(activity, findPreloadConfig("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_2"))
        }
    }
}
