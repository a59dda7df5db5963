/*
 * Builds the AdConfig used to preload each LFO native ad slot. Every builder reads the
 * VslTemplate4Config held by SplashDebugLogger.instance, takes one id from nativeConfig1 or
 * nativeConfig2 by position, and resolves the layout from that screen's remote-config language
 * layout. It pairs these with a fixed preload key string and an enabled flag read from remote
 * config. Nothing is cached, so each call reflects the current remote values. getConfigForKey lets
 * callers rebuild a config from its key string alone.
 */
package ads.nativelfo.preload

import adconfig.AdConfig
import app.ads.interstitial.AdUnitId
import app.pelletix.SplashDebugLogger
import app.pelletix.VslTemplate4Config
import ads.remote.config.AdConfigs
import ads.remote.config.RemoteConfig2

object NativeLFOPreloadConfigs {

    // Only the LFO1 floor keys are resolved; any other key gets the LFO1 all-price config.
    fun getConfigForKey(key: String): AdConfig = when (key) {
        "PRELOAD_KEY_NATIVE_LFO1_2FLOOR" -> createLfo1Floor()
        "PRELOAD_KEY_NATIVE_LFO1_2FLOOR_1" -> createLfo1Floor1()
        "PRELOAD_KEY_NATIVE_LFO1_2FLOOR_2" -> createLfo1Floor2()
        else -> createLfo1AllPrice()
    }

    /**
     * Uses the last id in nativeConfig1, while the LFO1 floor builders use positions 0 to 2. With
     * four ids [a, b, c, d], all-price gets d and the floors get a, b and c.
     */
    fun createLfo1AllPrice(): AdConfig {
        // The as-cast throws ClassCastException unless vslConfig is a VslTemplate4Config; every
        // builder below depends on the same cast.
        val config = SplashDebugLogger.instance.vslConfig as VslTemplate4Config
        val native = config.languageConfig.nativeConfig1
        // last() throws NoSuchElementException when nativeAdIds is empty.
        val adId = native.nativeAdIds.last()
        val layoutId = native.layoutFor(AdConfigs.remoteConfig.getLanguageLayout1())
        val enabled = AdConfigs.remoteConfig.isLfo1NativeShown()
        // This key string has no branch of its own in getConfigForKey. It reaches the else branch
        // there, which calls this same builder.
        return AdConfig(AdUnitId.AdUnitIdSingle(adId), layoutId, null, true, "PRELOAD_KEY_NATIVE_LFO1_ALL_PRICE", enabled)
    }

    /**
     * The three LFO1 floor builders differ only in id position, remote flag and key string.
     * nativeAdIds must hold at least three ids, or indexing throws.
     */
    fun createLfo1Floor(): AdConfig {
        val config = SplashDebugLogger.instance.vslConfig as VslTemplate4Config
        val native = config.languageConfig.nativeConfig1
        val adId = native.nativeAdIds[0]
        val layoutId = native.layoutFor(AdConfigs.remoteConfig.getLanguageLayout1())
        // The slot is enabled only when its own flag and the global EnableAllAdsFlag are both
        // true. If either is false, the config is built but marked disabled.
        val enabled = AdConfigs.remoteConfig.getBoolean2(RemoteConfig2.Show201Lfo1NativeHighFlag.instance) && AdConfigs.remoteConfig.getBoolean2(RemoteConfig2.EnableAllAdsFlag.instance)
        return AdConfig(AdUnitId.AdUnitIdSingle(adId), layoutId, null, true, "PRELOAD_KEY_NATIVE_LFO1_2FLOOR", enabled)
    }

    fun createLfo1Floor1(): AdConfig {
        val config = SplashDebugLogger.instance.vslConfig as VslTemplate4Config
        val native = config.languageConfig.nativeConfig1
        val adId = native.nativeAdIds[1]
        val layoutId = native.layoutFor(AdConfigs.remoteConfig.getLanguageLayout1())
        val enabled = AdConfigs.remoteConfig.getBoolean2(RemoteConfig2.Show201Lfo1NativeHigh1Flag.instance) && AdConfigs.remoteConfig.getBoolean2(RemoteConfig2.EnableAllAdsFlag.instance)
        return AdConfig(AdUnitId.AdUnitIdSingle(adId), layoutId, null, true, "PRELOAD_KEY_NATIVE_LFO1_2FLOOR_1", enabled)
    }

    fun createLfo1Floor2(): AdConfig {
        val config = SplashDebugLogger.instance.vslConfig as VslTemplate4Config
        val native = config.languageConfig.nativeConfig1
        val adId = native.nativeAdIds[2]
        val layoutId = native.layoutFor(AdConfigs.remoteConfig.getLanguageLayout1())
        val enabled = AdConfigs.remoteConfig.getBoolean2(RemoteConfig2.Show201Lfo1NativeHigh2Flag.instance) && AdConfigs.remoteConfig.getBoolean2(RemoteConfig2.EnableAllAdsFlag.instance)
        return AdConfig(AdUnitId.AdUnitIdSingle(adId), layoutId, null, true, "PRELOAD_KEY_NATIVE_LFO1_2FLOOR_2", enabled)
    }

    /**
     * Takes a fixed position 3 rather than last(), so nativeConfig2 needs at least four ids. It
     * may match the last id only when the list has exactly four.
     */
    fun createLfo2AllPrice(): AdConfig {
        val config = SplashDebugLogger.instance.vslConfig as VslTemplate4Config
        val native = config.languageConfig.nativeConfig2
        val adId = native.nativeAdIds[3]
        val layoutId = native.layoutFor(AdConfigs.remoteConfig.getLanguageLayout2())
        val enabled = AdConfigs.remoteConfig.isLfo2NativeShown()
        return AdConfig(AdUnitId.AdUnitIdSingle(adId), layoutId, null, true, "PRELOAD_KEY_NATIVE_LFO2_ALL_PRICE", enabled)
    }

    /**
     * entryOverride lets the caller decide the enabled flag directly instead of using remote
     * config.
     */
    fun createLfo2Floor(entryOverride: Boolean?): AdConfig {
        val config = SplashDebugLogger.instance.vslConfig as VslTemplate4Config
        val native = config.languageConfig.nativeConfig2
        val adId = native.nativeAdIds[0]
        val layoutId = native.layoutFor(AdConfigs.remoteConfig.getLanguageLayout2())
        // A non-null override wins outright: false disables the slot even when both remote flags
        // are true. Passing null falls back to requiring both flags.
        val enabled = entryOverride ?: (AdConfigs.remoteConfig.getBoolean2(RemoteConfig2.Show202Lfo2NativeHighFlag.instance) && AdConfigs.remoteConfig.getBoolean2(RemoteConfig2.EnableAllAdsFlag.instance))
        return AdConfig(AdUnitId.AdUnitIdSingle(adId), layoutId, null, true, "PRELOAD_KEY_NATIVE_LFO2_2FLOOR", enabled)
    }

    fun createLfo2Floor1(entryOverride: Boolean?): AdConfig {
        val config = SplashDebugLogger.instance.vslConfig as VslTemplate4Config
        val native = config.languageConfig.nativeConfig2
        val adId = native.nativeAdIds[1]
        val layoutId = native.layoutFor(AdConfigs.remoteConfig.getLanguageLayout2())
        val enabled = entryOverride ?: (AdConfigs.remoteConfig.getBoolean2(RemoteConfig2.Show202Lfo2NativeHigh1Flag.instance) && AdConfigs.remoteConfig.getBoolean2(RemoteConfig2.EnableAllAdsFlag.instance))
        return AdConfig(AdUnitId.AdUnitIdSingle(adId), layoutId, null, true, "PRELOAD_KEY_NATIVE_LFO2_2FLOOR_1", enabled)
    }

    /**
     * Unlike the two LFO2 floor builders above, this one takes no override and always uses the
     * remote flags.
     */
    fun createLfo2Floor2(): AdConfig {
        val config = SplashDebugLogger.instance.vslConfig as VslTemplate4Config
        val native = config.languageConfig.nativeConfig2
        val adId = native.nativeAdIds[2]
        val layoutId = native.layoutFor(AdConfigs.remoteConfig.getLanguageLayout2())
        val enabled = AdConfigs.remoteConfig.getBoolean2(RemoteConfig2.Show202Lfo2NativeHigh2Flag.instance) && AdConfigs.remoteConfig.getBoolean2(RemoteConfig2.EnableAllAdsFlag.instance)
        return AdConfig(AdUnitId.AdUnitIdSingle(adId), layoutId, null, true, "PRELOAD_KEY_NATIVE_LFO2_2FLOOR_2", enabled)
    }
}
