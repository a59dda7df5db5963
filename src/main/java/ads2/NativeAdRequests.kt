/*
 * Builds the AdConfig requests used for native ad preloading. Each factory casts the shared
 * configTemplate to VslTemplate4Config and picks one ad unit id by fixed index. It takes its
 * layout from a remote language layout and tags the request with its own preload key and
 * floor-price flag. LFO1 factories read nativeAdConfig with getLanguageLayout1, while LFO2
 * factories read nativeAdConfig2 with getLanguageLayout2.
 */
package ads2

import adconfig.AdConfig
import app.ads.interstitial.AdUnitId
import app.firstopen.config.VslTemplate3Init
import app.remoteconfig2.ConfigHolder
import app.remoteconfig2.RemoteAdConfig
import app.pelletix.VslTemplate4Config

object NativeAdRequests {
    /**
     * Uses id index 0. The cast throws ClassCastException when configTemplate is not a
     * VslTemplate4Config, and an empty id collection throws on indexing. needFloorPrice follows
     * the Show201 High flag.
     */
    fun createLfo1FloorAdRequest(): AdConfig {
        val nativeAdConfig =
            (VslTemplate3Init.configTemplate as VslTemplate4Config).languageConfig.nativeAdConfig

        val nativeAdId = nativeAdConfig.nativeAdIds[0]
        return AdConfig(
            id = AdUnitId.AdUnitIdSingle(nativeAdId),
            layout = nativeAdConfig.layoutFor(ConfigHolder.config.getLanguageLayout1()),
            name = null,
            showIcon = true,
            preloadKey = "PRELOAD_KEY_NATIVE_LFO1_2FLOOR",
            needFloorPrice = ConfigHolder.config.getBoolean2(RemoteAdConfig.Show201Lfo1NativeHighFlag)
        )
    }
    /**
     * Same as createLfo1FloorAdRequest, but uses id index 1, the 2FLOOR_1 key and the High1 flag.
     */
    fun createLfo1FloorAdRequest1(): AdConfig {
        val nativeAdConfig =
            (VslTemplate3Init.configTemplate as VslTemplate4Config).languageConfig.nativeAdConfig

        val nativeAdId = nativeAdConfig.nativeAdIds[1]
        return AdConfig(
            id = AdUnitId.AdUnitIdSingle(nativeAdId),
            layout = nativeAdConfig.layoutFor(ConfigHolder.config.getLanguageLayout1()),
            name = null,
            showIcon = true,
            preloadKey = "PRELOAD_KEY_NATIVE_LFO1_2FLOOR_1",
            needFloorPrice = ConfigHolder.config.getBoolean2(RemoteAdConfig.Show201Lfo1NativeHigh1Flag)
        )
    }
    /**
     * Same as createLfo1FloorAdRequest, but uses id index 2, the 2FLOOR_2 key and the High2 flag.
     */
    fun createLfo1FloorAdRequest2(): AdConfig {
        val nativeAdConfig =
            (VslTemplate3Init.configTemplate as VslTemplate4Config).languageConfig.nativeAdConfig

        val nativeAdId = nativeAdConfig.nativeAdIds[2]
        return AdConfig(
            id = AdUnitId.AdUnitIdSingle(nativeAdId),
            layout = nativeAdConfig.layoutFor(ConfigHolder.config.getLanguageLayout1()),
            name = null,
            showIcon = true,
            preloadKey = "PRELOAD_KEY_NATIVE_LFO1_2FLOOR_2",
            needFloorPrice = ConfigHolder.config.getBoolean2(RemoteAdConfig.Show201Lfo1NativeHigh2Flag)
        )
    }
    /**
     * LFO2 counterpart of createLfo1FloorAdRequest, using nativeAdConfig2, layout 2, id index 0,
     * the 2FLOOR key and the Show202 High flag.
     */
    fun createLfo2FloorAdRequest(): AdConfig {
        val nativeAdConfig =
            (VslTemplate3Init.configTemplate as VslTemplate4Config).languageConfig.nativeAdConfig2

        val nativeAdId = nativeAdConfig.nativeAdIds[0]
        return AdConfig(
            id = AdUnitId.AdUnitIdSingle(nativeAdId),
            layout = nativeAdConfig.layoutFor(ConfigHolder.config.getLanguageLayout2()),
            name = null,
            showIcon = true,
            preloadKey = "PRELOAD_KEY_NATIVE_LFO2_2FLOOR",
            needFloorPrice = ConfigHolder.config.getBoolean2(RemoteAdConfig.Show202Lfo2NativeHighFlag)
        )
    }
    /**
     * Uses id index 1 of nativeAdConfig2, the 2FLOOR_1 key and the Show202 High1 flag.
     */
    fun createLfo2FloorAdRequest1(): AdConfig {
        val nativeAdConfig =
            (VslTemplate3Init.configTemplate as VslTemplate4Config).languageConfig.nativeAdConfig2

        val nativeAdId = nativeAdConfig.nativeAdIds[1]
        return AdConfig(
            id = AdUnitId.AdUnitIdSingle(nativeAdId),
            layout = nativeAdConfig.layoutFor(ConfigHolder.config.getLanguageLayout2()),
            name = null,
            showIcon = true,
            preloadKey = "PRELOAD_KEY_NATIVE_LFO2_2FLOOR_1",
            needFloorPrice = ConfigHolder.config.getBoolean2(RemoteAdConfig.Show202Lfo2NativeHigh1Flag)
        )
    }
    /**
     * Uses id index 2, so nativeAdConfig2 needs at least three ids. Its 2FLOOR_2 key is the one
     * AdPreloadManager awaits after preloading this request.
     */
    fun createLfo2FloorAdRequest2(): AdConfig {
        val nativeAdConfig =
            (VslTemplate3Init.configTemplate as VslTemplate4Config).languageConfig.nativeAdConfig2

        val nativeAdId = nativeAdConfig.nativeAdIds[2]
        return AdConfig(
            id = AdUnitId.AdUnitIdSingle(nativeAdId),
            layout = nativeAdConfig.layoutFor(ConfigHolder.config.getLanguageLayout2()),
            name = null,
            showIcon = true,
            preloadKey = "PRELOAD_KEY_NATIVE_LFO2_2FLOOR_2",
            needFloorPrice = ConfigHolder.config.getBoolean2(RemoteAdConfig.Show202Lfo2NativeHigh2Flag)
        )
    }

    /**
     * Uses id index 3, so nativeAdConfig2 needs at least four ids. needFloorPrice follows the
     * plain Show202Lfo2Native flag, which is also the flag that lets AdPreloadManager preload this
     * request.
     */
    fun createLfo2AllPriceAdRequest(): AdConfig {
        val nativeAdConfig =
            (VslTemplate3Init.configTemplate as VslTemplate4Config).languageConfig.nativeAdConfig2

        val nativeAdId = nativeAdConfig.nativeAdIds[3]
        return AdConfig(
            id = AdUnitId.AdUnitIdSingle(nativeAdId),
            layout = nativeAdConfig.layoutFor(ConfigHolder.config.getLanguageLayout2()),
            name = null,
            showIcon = true,
            preloadKey = "PRELOAD_KEY_NATIVE_LFO2_ALL_PRICE",
            needFloorPrice = ConfigHolder.config.getBoolean2(RemoteAdConfig.Show202Lfo2NativeFlag)
        )
    }
}
