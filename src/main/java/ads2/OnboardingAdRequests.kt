package ads2

import adconfig.AdConfig
import app.ads.interstitial.AdUnitId
import app.firstopen.config.VslTemplate3Init
import app.pelletix.VslTemplate4Config
import app.remoteconfig2.ConfigHolder
import app.remoteconfig2.RemoteAdConfig
import app.prefs.remote.RemoteKey

/**
 * The template-3 onboarding native ad placements by preload key, built like NativeAdRequests
 * builds the language screens' ones: the keys ending in _2FLOOR, _2FLOOR_1, _2FLOOR_2 and
 * _ALL_PRICE take the placement's ad ids 0 to 3, each enabled by its remote flag. OB1 keys are
 * the first onboarding page's ad, OB_FULL_SCR keys the full-screen ad page's.
 */
object OnboardingAdRequests {

    private val suffixes = listOf("_2FLOOR", "_2FLOOR_1", "_2FLOOR_2", "_ALL_PRICE")

    private val ob1Flags: List<RemoteKey.BooleanKey> = listOf(
        RemoteAdConfig.Show301Onb1NativeHighFlag, RemoteAdConfig.Show301Onb1NativeHigh1Flag,
        RemoteAdConfig.Show301Onb1NativeHigh2Flag, RemoteAdConfig.Show301Onb1NativeFlag,
    )

    private val fullScreenFlags: List<RemoteKey.BooleanKey> = listOf(
        RemoteAdConfig.Show303Onb3NativeHighFlag, RemoteAdConfig.Show303Onb3NativeHigh1Flag,
        RemoteAdConfig.Show303Onb3NativeHigh2Flag, RemoteAdConfig.Show303Onb3NativeFlag,
    )

    fun getRequest(key: String): AdConfig {
        val onboarding = (VslTemplate3Init.configTemplate as VslTemplate4Config).onboardingConfig
        val fullScreen = key.startsWith("PRELOAD_KEY_NATIVE_OB_FULL_SCR")
        val index = suffixes.indexOfLast { key.endsWith(it) }
        val nativeAd = if (fullScreen) {
            onboarding.items.first { it is app.config2.OnboardingConfig.OnboardingItem.OnboardingAdFullScreen }.nativeAd
        } else {
            onboarding.items[0].nativeAd
        }
        val layout = if (fullScreen) nativeAd.layoutRes else NativeOnboardingAds.getStepLayout(0)
        val flag = (if (fullScreen) fullScreenFlags else ob1Flags)[index]
        return AdConfig(
            AdUnitId.AdUnitIdSingle(nativeAd.nativeAdIds[index]), layout, key,
            ConfigHolder.config.getBoolean2(flag),
        )
    }

    /** The native ad of onboarding page [index] (its own key), in [layout]. */
    fun createSegmentRequest(index: Int, layout: Int, failLayout: Int?): AdConfig {
        val onboarding = (VslTemplate3Init.configTemplate as VslTemplate4Config).onboardingConfig
        return segmentRequest(index, layout, onboarding.items[index].nativeAd.nativeAdIds)
    }

    fun segmentRequest(index: Int, layout: Int, ids: List<String>): AdConfig {
        val adUnitId = if (ids.size >= 2) {
            AdUnitId.AdUnitIdDouble(ids[0], ids[1])
        } else {
            AdUnitId.AdUnitIdSingle(ids[0])
        }
        return AdConfig(adUnitId, layout, "PRELOAD_KEY_NATIVE_OB${index + 1}", true)
    }
}

/** The preload-key forms of the onboarding ad helpers (= OnboardingAdRequests). */
object EnhanceUiConfigFactory {
    fun adConfigFor(key: String): AdConfig = OnboardingAdRequests.getRequest(key)
    fun preloadConfigFor(key: String): AdConfig = OnboardingAdRequests.getRequest(key)
    fun adConfigFor(index: Int, layout: Int, ids: List<String>): AdConfig =
        OnboardingAdRequests.segmentRequest(index, layout, ids)
}

object PreloadKeyFactory {
    fun create(key: String): AdConfig = OnboardingAdRequests.getRequest(key)
}

object NativeAdConfigs {
    operator fun get(key: String): AdConfig? = runCatching { OnboardingAdRequests.getRequest(key) }.getOrNull()
}
