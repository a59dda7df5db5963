/*
 * The first language-selection screen of the onboarding flow, which starts ad requests and
 * preloads and builds the native ad configuration for this screen. onCreate reads ConfigHolder
 * flags to decide which requests start, and it runs the onboarding preload on the IO dispatcher.
 * getAdConfig picks a floor request from preload state, then combines it with the last configured
 * ad unit id. onLanguageSelected advances to the second language screen only when
 * EnableLanguageDupFlag is on.
 */
package com.elrino.firstopen.vsltemplate3.language

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.language.LanguageBaseActivity
import app.language.RequestAdsPreloadSuspend
import app.language.RequestAdsSuspend
import app.pelletix.VslTemplate4Config
import app.firstopen.config.VslTemplate3Config
import app.firstopen.config.VslTemplate3Init
import app.remoteconfig2.ConfigHolder
import app.remoteconfig2.RemoteAdConfig.Show201Lfo1NativeFlag
import app.remoteconfig2.RemoteAdConfig.Show205Qes1NativeFlag
import app.remoteconfig2.RemoteAdConfig.Show303Onb3NativeHighFlag
import app.remoteconfig2.RemoteAdConfig.EnableLanguageDupFlag
import app.remoteconfig2.RemoteAdConfig.ShowQuestionScreenFlag
import template3ads.preloadConfigOf
import app.ads.interstitial.AdUnitId
import app.ads.interstitial.preloadAd
import adconfig.AdConfig
import ads2.AdPreloadManager
import ads2.NativeAdRequests
import ads2.NativeOnboardingAds
import app.nativeadpreload.NativeAdPreloadManager
import app.update.AnalyticsHolder
import model2.LanguageModel2
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.Dispatchers

class VslTemplate3Language1Activity :
    LanguageBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleScope.launch {
            // collect() has no action, so matching states are consumed and dropped while the
            // lifecycle scope is active.
            uiStateFlow.filter { it.selectedLanguage != null }.collect()
        }
        // The same flag also decides whether onLanguageSelected logs and navigates.
        if (ConfigHolder.config.getBoolean2(EnableLanguageDupFlag)) {
            lifecycleScope.launch {
                RequestAdsSuspend(this@VslTemplate3Language1Activity)
            }
        }

        // Start OB ads preloading
        if (!NativeOnboardingAds.isPreloaded("PRELOAD_KEY_NATIVE_OB1_2FLOOR") && !NativeOnboardingAds.isPreloaded(
                "PRELOAD_KEY_NATIVE_OB1_2FLOOR_1"
            ) && !NativeOnboardingAds.isPreloaded(
                "PRELOAD_KEY_NATIVE_OB1_2FLOOR_2"
            )
        ) {
            // Runs only when none of the three OB1 keys is preloaded, and it runs on
            // Dispatchers.IO to stay off the main thread.
            lifecycleScope.launch(Dispatchers.IO) {
                RequestAdsPreloadSuspend(this@VslTemplate3Language1Activity)
            }
        }


        val config = ConfigHolder.config
        if (config.getBoolean2(Show303Onb3NativeHighFlag)) {
            val handler = NativeAdPreloadManager.getInstance()
            preloadAd(
                handler,
                this@VslTemplate3Language1Activity,
                preloadConfigOf("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR")
            )
        }
        if (ConfigHolder.config.getBoolean2(ShowQuestionScreenFlag)) {

            if (config.getBoolean2(Show205Qes1NativeFlag)) {
                NativeAdPreloadManager.getInstance()
                val config1 = VslTemplate3Init.configTemplate as VslTemplate3Config
                // This path always ends in a NullPointerException.
                throw NullPointerException()
            }
        }
    }

    override fun onBeforeNext() {
        // Both completion events are logged before moving on, and onLanguageSelected can log
        // complete_lfo1 again when the dup flag is on.
        AnalyticsHolder.analytics?.logEvent("complete_lfo1", null)
        AnalyticsHolder.analytics?.logEvent("complete_lfo_flow", null)
    }

    override fun getAdConfig(): AdConfig? {
        // Returning null means this screen gets no ad configuration; an ad is wanted when LFO2 is
        // enabled or the LFO1 native flag is on.
        var shouldShowAd =
            AdPreloadManager.isLfo2Enabled() || ConfigHolder.config.getBoolean2(Show201Lfo1NativeFlag)
        if (!shouldShowAd) {
            return null
        }

        // Ready preloaded ads win over ads still loading, and within each tier the keys are tried
        // as base, _1, _2; for example, if only _2 is preloaded while the base key is loading, the
        // _2 request is used.
        val adRequest = if (AdPreloadManager.hasPreloadedAd("PRELOAD_KEY_NATIVE_LFO1_2FLOOR")) {
            NativeAdRequests.createLfo1FloorAdRequest()
        } else if (AdPreloadManager.hasPreloadedAd("PRELOAD_KEY_NATIVE_LFO1_2FLOOR_1")) {
            NativeAdRequests.createLfo1FloorAdRequest1()
        } else if (AdPreloadManager.hasPreloadedAd("PRELOAD_KEY_NATIVE_LFO1_2FLOOR_2")) {
            NativeAdRequests.createLfo1FloorAdRequest2()
        } else if (NativeAdPreloadManager.getInstance().isLoading("PRELOAD_KEY_NATIVE_LFO1_2FLOOR")) {
            NativeAdRequests.createLfo1FloorAdRequest()
        } else if (NativeAdPreloadManager.getInstance().isLoading("PRELOAD_KEY_NATIVE_LFO1_2FLOOR_1")) {
            NativeAdRequests.createLfo1FloorAdRequest1()

        } else if (NativeAdPreloadManager.getInstance().isLoading("PRELOAD_KEY_NATIVE_LFO1_2FLOOR_2")) {
            NativeAdRequests.createLfo1FloorAdRequest2()
        } else {
            null
        }

        val config =
            VslTemplate3Init.configTemplate as VslTemplate4Config
        val nativeConfig = config.languageConfig.nativeAdConfig
        // The last configured id is the fallback unit; an empty id list makes last() throw
        // NoSuchElementException.
        val companyAdUnite = nativeConfig.nativeAdIds.last()
        var adUnitId: AdUnitId = AdUnitId.AdUnitIdSingle(companyAdUnite)

        var layoutId = nativeConfig.layoutFor(ConfigHolder.config.getLanguageLayout1())
        var placement = "PRELOAD_KEY_NATIVE_LFO1_ALL_PRICE"
        val enableNativeLr1 = ConfigHolder.config.getBoolean2(Show201Lfo1NativeFlag)
        // With a floor request and the LFO1 flag, the floor's single id is paired with the
        // fallback id; without the flag the floor's own id is used. With no floor request but LFO2
        // enabled, the base floor id is paired with the fallback id; otherwise the single fallback
        // id stays.
        if (adRequest != null) {
            adUnitId = if (enableNativeLr1) {
                AdUnitId.AdUnitIdDouble(
                    (adRequest.adUnitId as AdUnitId.AdUnitIdSingle).adUnitId,
                    companyAdUnite
                )
            } else {
                adRequest.adUnitId
            }
        } else if (AdPreloadManager.isLfo2Enabled()) {
            adUnitId = AdUnitId.AdUnitIdDouble(
                (NativeAdRequests.createLfo1FloorAdRequest().adUnitId as AdUnitId.AdUnitIdSingle).adUnitId,
                companyAdUnite
            )
        }
        if (adRequest != null) {
            layoutId = adRequest.layoutId
            // The ALL_PRICE placement stays when the chosen request has no placement.
            placement = adRequest.placement ?: placement
        }

        return AdConfig(
            adUnitId,
            layoutId,
            placement,
            isHq = AdPreloadManager.isLfo2Enabled() || enableNativeLr1
        )
    }

    override fun onLanguageSelected(language: LanguageModel2) {
        // When the flag is off, selecting a language does nothing here.
        if (ConfigHolder.config.getBoolean2(EnableLanguageDupFlag)) {
            AnalyticsHolder.analytics?.logEvent("complete_lfo1", null)
            navigateToAndFinish(VslTemplate3Language2Activity::class.java)
        }
    }
}
