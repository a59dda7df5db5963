/*
 * Builds four native ad configurations for the LFO2 placement from the `nativeConfig2` section of
 * the template's language config. Each function reads the template config from `AppServiceHolder`
 * and expects it to be a `VslTemplate4Config`. It picks one entry of `nativeAdIds` by a fixed
 * index from 0 to 3, and takes the layout matching the remote config variant. It pairs these with
 * its own remote boolean flag and a fixed preload key. `nativeAdIds` needs at least four String
 * entries, or these calls throw on the cast or the index.
 */
package app.preload

import app.ads.interstitial.AdUnitId
import adconfig.AdConfig
import app.adconfig.AdConfigHolder
import app.adconfig.AdConfig as AdRemoteConfig
import app.service.AppServiceHolder
import app.pelletix.VslTemplate4Config

/**
 * Index 0 goes with `Lfo2NativeHighFlag`, and indices 1 and 2 with the `High1` and `High2` flags
 * below.
 */
fun nativeLfo2FloorConfig(): AdConfig {
    val config = (AppServiceHolder.getTemplateConfig() as VslTemplate4Config).languageConfig.nativeConfig2
    // The `as String` cast throws `ClassCastException` if the stored id is not a String.
    val adUnitId = AdUnitId.AdUnitIdSingle(config.nativeAdIds[0] as String)
    val layout = config.layoutFor(AdConfigHolder.config.variant)
    val enabled = AdConfigHolder.config.getBoolean(AdRemoteConfig.Lfo2NativeHighFlag)
    return AdConfig(adUnitId, layout, null, true, "PRELOAD_KEY_NATIVE_LFO2_2FLOOR", enabled)
}

fun nativeLfo2Floor1Config(): AdConfig {
    val config = (AppServiceHolder.getTemplateConfig() as VslTemplate4Config).languageConfig.nativeConfig2
    val adUnitId = AdUnitId.AdUnitIdSingle(config.nativeAdIds[1] as String)
    val layout = config.layoutFor(AdConfigHolder.config.variant)
    val enabled = AdConfigHolder.config.getBoolean(AdRemoteConfig.Lfo2NativeHigh1Flag)
    return AdConfig(adUnitId, layout, null, true, "PRELOAD_KEY_NATIVE_LFO2_2FLOOR_1", enabled)
}

fun nativeLfo2Floor2Config(): AdConfig {
    val config = (AppServiceHolder.getTemplateConfig() as VslTemplate4Config).languageConfig.nativeConfig2
    val adUnitId = AdUnitId.AdUnitIdSingle(config.nativeAdIds[2] as String)
    val layout = config.layoutFor(AdConfigHolder.config.variant)
    val enabled = AdConfigHolder.config.getBoolean(AdRemoteConfig.Lfo2NativeHigh2Flag)
    return AdConfig(adUnitId, layout, null, true, "PRELOAD_KEY_NATIVE_LFO2_2FLOOR_2", enabled)
}

/**
 * Index 3 is paired with the plain `Lfo2NativeFlag` rather than a high flag.
 */
fun nativeLfo2AllPriceConfig(): AdConfig {
    val config = (AppServiceHolder.getTemplateConfig() as VslTemplate4Config).languageConfig.nativeConfig2
    val adUnitId = AdUnitId.AdUnitIdSingle(config.nativeAdIds[3] as String)
    val layout = config.layoutFor(AdConfigHolder.config.variant)
    val enabled = AdConfigHolder.config.getBoolean(AdRemoteConfig.Lfo2NativeFlag)
    return AdConfig(adUnitId, layout, null, true, "PRELOAD_KEY_NATIVE_LFO2_ALL_PRICE", enabled)
}
