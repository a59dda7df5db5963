package com.elrino.firstopen.vsltemplate1.language

import adconfig.AdConfig
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.ads.interstitial.AdUnitId
import app.remoteconfig.RemoteConfigs
import app.remoteconfig.RemoteFirstOpenConfig
import kotlinx.coroutines.launch
import ui.language3.BaseLanguageActivity
import ui.language3.RequestAdsCoroutine

/**
 * Template-1 first-open language screen (LFO1): the language list with the language config's
 * first native ad, and on open the request of the onboarding's first ad.
 */
class VslFOLanguage1Activity : BaseLanguageActivity() {

    /** The template's first language native when the LFO1 flag is on and it has ad ids; else none. */
    override fun getAdConfig(): AdConfig? {
        val nativeAd = config.nativeAd1
        val ids = nativeAd.nativeAdIds
        if (ids.isEmpty() || !RemoteConfigs.getFirstOpenConfig().getBoolean2(RemoteFirstOpenConfig.ShowLfo1NativeFlag)) {
            return null
        }
        val adUnitId = if (ids.size >= 2) AdUnitId.AdUnitIdDouble(ids[0], ids[1]) else AdUnitId.AdUnitIdSingle(ids[0])
        return AdConfig(adUnitId, nativeAd.layoutRes, "PRELOAD_KEY_NATIVE_LFO1", true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            RequestAdsCoroutine(this@VslFOLanguage1Activity).requestAds()
        }
    }
}
