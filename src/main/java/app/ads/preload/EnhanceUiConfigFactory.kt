package app.ads.preload

import adconfig.AdConfig
import app.ads.interstitial.AdUnitId
import app.config2.OnboardingConfig
import app.pelletix.VslTemplate4Config
import app.prefs.remote.RemoteKey
import app.remoteconfig.RemoteConfigs
import app.remoteconfig.RemoteFirstOpenConfig
import firstopen.launcher.FirstOpenLauncher

/**
 * The template-1 onboarding native ad placements: a content page's ad by page index, and the
 * full-screen page's ads by preload key (the keys ending in _2FLOOR, _2FLOOR_1, _2FLOOR_2 and
 * _ALL_PRICE take the page's ad ids 0 to 3, each enabled by its remote flag).
 */
object EnhanceUiConfigFactory {

    private val suffixes = listOf("_2FLOOR", "_2FLOOR_1", "_2FLOOR_2", "_ALL_PRICE")

    private val fullScreenFlags: List<RemoteKey.BooleanKey> = listOf(
        RemoteFirstOpenConfig.ShowOnb3NativeHighFlag, RemoteFirstOpenConfig.ShowOnb3NativeHigh1Flag,
        RemoteFirstOpenConfig.ShowOnb3NativeHigh2Flag, RemoteFirstOpenConfig.ShowOnb3NativeFlag,
    )

    /** The native ad of onboarding page [index] in [layout], from its ad [ids]. */
    fun create(index: Int, layout: Int, ids: List<String>): AdConfig {
        val adUnitId = if (ids.size >= 2) {
            AdUnitId.AdUnitIdDouble(ids[0], ids[1])
        } else {
            AdUnitId.AdUnitIdSingle(ids[0])
        }
        return AdConfig(adUnitId, layout, "PRELOAD_KEY_NATIVE_OB${index + 1}", true)
    }

    /** The full-screen page's placement under [key]. */
    fun forKey(key: String): AdConfig {
        val onboarding = (FirstOpenLauncher.configTemplate as VslTemplate4Config).onboardingConfig
        val page = onboarding.items.first { it is OnboardingConfig.OnboardingItem.OnboardingAdFullScreen }
        val index = suffixes.indexOfLast { key.endsWith(it) }
        return AdConfig(
            AdUnitId.AdUnitIdSingle(page.nativeAd.nativeAdIds[index]), page.nativeAd.layoutRes, key,
            RemoteConfigs.getFirstOpenConfig().getBoolean2(fullScreenFlags[index]),
        )
    }
}

/** The placement under a preload key (= EnhanceUiConfigFactory.forKey). */
object PreloadKeys {
    fun nativeAdConfig(key: String): AdConfig = EnhanceUiConfigFactory.forKey(key)
}

/** The placement under a preload key, or null when the template has none for it. */
object PreloadConfigs {
    fun getPreloadConfig(key: String): AdConfig? = runCatching { EnhanceUiConfigFactory.forKey(key) }.getOrNull()
}
