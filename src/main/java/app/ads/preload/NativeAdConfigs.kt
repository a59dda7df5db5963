/*
 * Four computed properties build a new AdConfig on every read. Each one takes the language-stage
 * native config from the first-open launcher's current config value and the first-open remote
 * config. The four differ only in which nativeAdIds index they use (0 to 3), their preload key,
 * and the remote flag that sets waitForProPrice. All four take their layout from the same remote
 * layout setting. Because these are getters, each read reflects the current remote values.
 */
package app.ads.preload

import app.ads.config.AdConfig
import app.ads.interstitial.AdUnitId
import app.remoteconfig.RemoteConfigs
import app.remoteconfig.RemoteFirstOpenConfig
import app.pelletix.VslTemplate4Config
import firstopen.launcher.FirstOpenLauncher

/**
 * AdConfig builders for languageConfig-sourced natives.
 */
object NativeAdConfigs {

    /**
     * Uses ad id index 0, so reading this throws IndexOutOfBoundsException when nativeAdIds is
     * empty.
     */
    val lfo2FloorConfig: AdConfig
        get() {
            // This is a hard cast: if the launcher's config value is any other type, the read
            // throws ClassCastException.
            val nativeConfig = (FirstOpenLauncher.getInstance().config.value
                as VslTemplate4Config).languageConfig.nativeConfig
            val remoteConfig = RemoteConfigs.getFirstOpenConfig()
            return AdConfig(
                adUnitId = AdUnitId.AdUnitIdSingle(nativeConfig.nativeAdIds[0]),
                layoutId = nativeConfig.layoutFor(remoteConfig.getLayoutSetting()),
                enableShimmer = true,
                preloadKey = "PRELOAD_KEY_NATIVE_LFO2_2FLOOR",
                waitForProPrice = remoteConfig
                    .getBoolean2(RemoteFirstOpenConfig.ShowLfo2NativeHighFlag),
            )
        }

    /**
     * Uses ad id index 1, so nativeAdIds needs at least two entries.
     */
    val lfo2Floor1Config: AdConfig
        get() {
            val nativeConfig = (FirstOpenLauncher.getInstance().config.value
                as VslTemplate4Config).languageConfig.nativeConfig
            val remoteConfig = RemoteConfigs.getFirstOpenConfig()
            return AdConfig(
                adUnitId = AdUnitId.AdUnitIdSingle(nativeConfig.nativeAdIds[1]),
                layoutId = nativeConfig.layoutFor(remoteConfig.getLayoutSetting()),
                enableShimmer = true,
                preloadKey = "PRELOAD_KEY_NATIVE_LFO2_2FLOOR_1",
                waitForProPrice = remoteConfig
                    .getBoolean2(RemoteFirstOpenConfig.ShowLfo2NativeHigh1Flag),
            )
        }

    /**
     * Uses ad id index 2, so nativeAdIds needs at least three entries.
     */
    val lfo2Floor2Config: AdConfig
        get() {
            val nativeConfig = (FirstOpenLauncher.getInstance().config.value
                as VslTemplate4Config).languageConfig.nativeConfig
            val remoteConfig = RemoteConfigs.getFirstOpenConfig()
            return AdConfig(
                adUnitId = AdUnitId.AdUnitIdSingle(nativeConfig.nativeAdIds[2]),
                layoutId = nativeConfig.layoutFor(remoteConfig.getLayoutSetting()),
                enableShimmer = true,
                preloadKey = "PRELOAD_KEY_NATIVE_LFO2_2FLOOR_2",
                waitForProPrice = remoteConfig
                    .getBoolean2(RemoteFirstOpenConfig.ShowLfo2NativeHigh2Flag),
            )
        }

    /**
     * Uses ad id index 3, so nativeAdIds needs four entries. Here waitForProPrice follows the
     * plain Lfo2 native flag rather than one of the High flags.
     */
    val lfo2AllPriceConfig: AdConfig
        get() {
            val nativeConfig = (FirstOpenLauncher.getInstance().config.value
                as VslTemplate4Config).languageConfig.nativeConfig
            val remoteConfig = RemoteConfigs.getFirstOpenConfig()
            return AdConfig(
                adUnitId = AdUnitId.AdUnitIdSingle(nativeConfig.nativeAdIds[3]),
                layoutId = nativeConfig.layoutFor(remoteConfig.getLayoutSetting()),
                enableShimmer = true,
                preloadKey = "PRELOAD_KEY_NATIVE_LFO2_ALL_PRICE",
                waitForProPrice = remoteConfig
                    .getBoolean2(RemoteFirstOpenConfig.ShowLfo2NativeFlag),
            )
        }
}
