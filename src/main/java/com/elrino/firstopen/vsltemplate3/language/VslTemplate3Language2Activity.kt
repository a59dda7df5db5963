/*
 * Decides which native ad the second language screen shows, and logs completion events before
 * moving on. getAdConfig returns null unless the first-screen switch or a remote flag is on.
 * Otherwise it takes a floor request from the first preloaded key, or else from the first key
 * still loading. It then pairs that floor unit with the all-price unit or uses it in place of the
 * all-price unit.
 */
package com.elrino.firstopen.vsltemplate3.language

import ads2.AdPreloadManager
import ads2.NativeAdRequests
import app.ads.interstitial.AdUnitId
import app.language.LanguageBaseActivity
import app.nativeadpreload.NativeAdPreloadManager
import app.remoteconfig2.ConfigHolder
import app.remoteconfig2.RemoteAdConfig
import app.update.AnalyticsHolder
import adconfig.AdConfig

class VslTemplate3Language2Activity: LanguageBaseActivity() {
    override fun onBeforeNext() {
        // Both events are sent on every call, and nothing is logged while the analytics instance
        // is null.
        AnalyticsHolder.firebaseAnalytics?.logEvent("complete_lfo2", null)
        AnalyticsHolder.firebaseAnalytics?.logEvent("complete_lfo_flow", null)
    }

    override fun getAdConfig(): AdConfig? {
        var useLfo1Ads = AdPreloadManager.isLfo1Enabled()

        if (!useLfo1Ads) {
            useLfo1Ads =
                ConfigHolder.config.getBoolean2(RemoteAdConfig.Show202Lfo2NativeFlag)
        }

        // No native ad on this screen when neither flag is on
        if (!useLfo1Ads) {
            return null
        }

        // Preloaded ads are checked before in-flight loads, each group in key order, so a finished
        // lower-order request beats one still loading; with no match floorInfo stays null.
        var floorInfo: AdConfig? = null
        if (AdPreloadManager.hasPreloadedAd("PRELOAD_KEY_NATIVE_LFO2_2FLOOR")) {
            floorInfo = NativeAdRequests.createLfo2FloorAdRequest()
        } else if (AdPreloadManager.hasPreloadedAd("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_1")) {
            floorInfo = NativeAdRequests.createLfo2FloorAdRequest1()
        } else if (AdPreloadManager.hasPreloadedAd("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_2")) {
            floorInfo = NativeAdRequests.createLfo2FloorAdRequest2()
        } else if(NativeAdPreloadManager.instance.isLoading("PRELOAD_KEY_NATIVE_LFO2_2FLOOR")) {
            floorInfo = NativeAdRequests.createLfo2FloorAdRequest()
        } else if(NativeAdPreloadManager.instance.isLoading("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_1")) {
            floorInfo = NativeAdRequests.createLfo2FloorAdRequest1()
        } else if(NativeAdPreloadManager.instance.isLoading("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_2")) {
            floorInfo = NativeAdRequests.createLfo2FloorAdRequest2()
        }

        val allPriceInfo = NativeAdRequests.createLfo2AllPriceAdRequest()

        var adUnitId: AdUnitId? = allPriceInfo.adUnitId
        if (floorInfo != null) {
            // Combine the floor unit with the all-price unit when the flag is on
            adUnitId = if (ConfigHolder.config.getBoolean2(RemoteAdConfig.Show202Lfo2NativeFlag)) {
                    AdUnitId.AdUnitIdDouble(
                        (floorInfo.adUnitId as AdUnitId.AdUnitIdSingle).id,
                        (allPriceInfo.adUnitId as AdUnitId.AdUnitIdSingle).id
                    )
            } else {
                // Reached only with the flag off, which, given the early return, means the
                // first-screen switch was on.
                floorInfo.adUnitId
            }
        } else {
            // With nothing preloaded or loading, the switch pairs the default floor unit with the
            // all-price unit; otherwise the all-price unit stands alone. Example: switch off, flag
            // on, no floor key ready gives the all-price unit, key
            // PRELOAD_KEY_NATIVE_LFO2_ALL_PRICE and the all-price position.
            if (AdPreloadManager.isLfo1Enabled()) {
                adUnitId = AdUnitId.AdUnitIdDouble(
                    (NativeAdRequests.createLfo2FloorAdRequest().adUnitId as AdUnitId.AdUnitIdSingle).id,
                    (allPriceInfo.adUnitId as AdUnitId.AdUnitIdSingle).id
                )
            }
        }

        val adKey = floorInfo?.adKey ?: "PRELOAD_KEY_NATIVE_LFO2_ALL_PRICE"
        val adPosition = floorInfo?.adPosition ?: allPriceInfo.adPosition
        // If the switch and flag read the same as at the top, this is always true here, since the
        // method returned null otherwise.
        val isAdFloorEnabled = AdPreloadManager.isLfo1Enabled() || ConfigHolder.config.getBoolean2(RemoteAdConfig.Show202Lfo2NativeFlag)

        return AdConfig(
            adUnitId = adUnitId,
            adPosition = adPosition,
            adKey = adKey,
            isAdFloorEnable = isAdFloorEnabled
        )
    }
}
