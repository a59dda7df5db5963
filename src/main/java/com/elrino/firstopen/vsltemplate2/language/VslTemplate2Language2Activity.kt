/*
 * Builds the native ad configuration for the second language screen and logs completion events
 * when the user moves on. getAdConfig returns null unless preload keys are enabled or the remote
 * Lfo2NativeFlag is on. Otherwise it picks a floor configuration and merges its ad unit with the
 * all-price unit. Where no floor applies, it falls back to the all-price layout and key.
 */
package com.elrino.firstopen.vsltemplate2.language

import adconfig.AdConfig
import app.ads.interstitial.AdUnitId.AdUnitIdDouble
import app.ads.interstitial.AdUnitId.AdUnitIdSingle
import app.update.AnalyticsHolder
import app.config.LanguageActivity
import app.nativeadpreload.NativeAdPreloadManager
import preload.PreloadKeyChecks
import app.preload.nativeLfo2AllPriceConfig
import app.preload.nativeLfo2Floor1Config
import app.preload.nativeLfo2Floor2Config
import app.preload.nativeLfo2FloorConfig
import app.adconfig.AdConfigHolder
import app.adconfig.AdConfig as RemoteFlag

internal class VslTemplate2Language2Activity : LanguageActivity() {

    override fun getAdConfig(): AdConfig?
        {
            // Preload-key mode turns the native ad on regardless of the remote flag; the same test
            // is repeated below to set isHq.
            val lfoNativeSpvEnabled = if (PreloadKeyChecks.isEnabled()) {
                true
            } else {
                            AdConfigHolder.config.getBoolean(RemoteFlag.Lfo2NativeFlag)
                        }
                    return if (lfoNativeSpvEnabled) {
                // Registered keys win over keys that are still loading, and within each group the
                // order 2FLOOR, 2FLOOR_1, 2FLOOR_2 decides. For example, with no key registered
                // and only 2FLOOR_1 loading, the floor-1 config is chosen.
                val adConfigFloor: AdConfig? = when {
                    PreloadKeyChecks.hasKey("PRELOAD_KEY_NATIVE_LFO2_2FLOOR") -> nativeLfo2FloorConfig()
                    PreloadKeyChecks.hasKey("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_1") -> nativeLfo2Floor1Config()
                    PreloadKeyChecks.hasKey("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_2") -> nativeLfo2Floor2Config()
                    else -> {
                        val holder = NativeAdPreloadManager.Companion
                        when {
                            holder.instance.isLoading("PRELOAD_KEY_NATIVE_LFO2_2FLOOR") -> nativeLfo2FloorConfig()
                            holder.instance.isLoading("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_1") -> nativeLfo2Floor1Config()
                            holder.instance.isLoading("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_2") -> nativeLfo2Floor2Config()
                            else -> null
                        }
                    }
                }
                val adConfigAllPrice = nativeLfo2AllPriceConfig()
                val adUnitIdAllPrice = adConfigAllPrice.adUnitId
                // Starts as the all-price unit and is replaced only in the two branches below.
                var adUnitId = adUnitIdAllPrice
                if (adConfigFloor != null) {
                    // With the remote flag on, the floor and all-price units are paired into an
                    // AdUnitIdDouble, floor first. With it off, even in preload-key mode, the
                    // floor unit is used alone. The casts throw ClassCastException if either unit
                    // is not an AdUnitIdSingle.
                    adUnitId = if (AdConfigHolder.config.getBoolean(RemoteFlag.Lfo2NativeFlag)) {
                        val floorAdUnitId: String = (adConfigFloor.adUnitId as AdUnitIdSingle).adUnitId
                        AdUnitIdDouble(
                            floorAdUnitId,
                            (adUnitIdAllPrice as AdUnitIdSingle).adUnitId
                        )
                    } else adConfigFloor.adUnitId
                }
                else {
                    // With no floor found, preload-key mode still pairs the 2FLOOR unit with the
                    // all-price unit; without it the plain all-price unit stays.
                    val isPreloadKeyEnabled = PreloadKeyChecks.isEnabled()
                    if (isPreloadKeyEnabled) {
                        val floorAdUnitId: String =
                            (nativeLfo2FloorConfig().adUnitId as AdUnitIdSingle).adUnitId
                        adUnitId = AdUnitIdDouble(
                            floorAdUnitId,
                            (adUnitIdAllPrice as AdUnitIdSingle).adUnitId
                        )
                    }
                }
                // Layout and preload key come from the floor config when there is one, and
                // otherwise from the all-price layout and the fixed all-price key.
                val priority = adConfigFloor?.layoutRes ?: adConfigAllPrice.layoutRes

                val preloadKey = adConfigFloor?.key ?: "PRELOAD_KEY_NATIVE_LFO2_ALL_PRICE"

                val isLfo2NativeFlag = if (PreloadKeyChecks.isEnabled()) {
                                true
                            } else {
                                            AdConfigHolder.config.getBoolean(RemoteFlag.Lfo2NativeFlag)
                                        }
                                AdConfig(
                    adUnitId = adUnitId,
                    layoutRes = priority,
                    key = preloadKey,
                    isHq = isLfo2NativeFlag
                )
            }
            else null
        }

    override fun onNextClicked() {
        // Logs both the step and the whole flow as complete; this override does nothing else.
        AnalyticsHolder.analytics?.logEvent("complete_lfo2", null)
        AnalyticsHolder.analytics?.logEvent("complete_lfo_flow", null)
    }
}
