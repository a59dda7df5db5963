package com.elrino.firstopen.vsltemplate2.language

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.ads.interstitial.AdUnitId
import adunit.preloadAd
import analytics.AnalyticsHolder
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import model.LanguageSpec
import languagebase.LanguageActivity
import languageconfig.LanguageFlowConfig
import nativeconfig.AdConfig
import app.nativeadpreload.NativeAdPreloadManager
import onboardingpreload.OnboardingNativePreloader
import onboardingpreload.findPreloadConfig
import remoteconfig.RemoteConfigs
import app.prefs.remote.RemoteKey
import app.prefs.remote.AdLayoutType
import templateconfig.AppServiceHolder
import templateconfig.VslTemplate2Config

class VslTemplate2Language1Activity : LanguageActivity<LanguageSpec>() {

    override fun getAdConfig(): AdConfig {
        val nativeConfig = (AppServiceHolder.getConfig() as LanguageFlowConfig).languageConfig1.adConfig
        val remotePrefs = RemoteConfigs.prefs
        // When LFO1_NATIVE is off only the second id is used, so nativeAdIds needs at least two
        // entries.
        val langAds = if (remotePrefs.getBoolean(RemoteKey.LFO1_NATIVE)) nativeConfig.nativeAdIds.toTypedArray() else
            arrayOf(nativeConfig.nativeAdIds[1])
        val adUnitIds = arrayOf(*langAds)
        if (adUnitIds.isEmpty()) throw Throwable("No ad unit id provided")
        // Two or three ids become that many floors; one id or four and more use only the first.
        val adUnitId = when (adUnitIds.size) {
            2 -> AdUnitId.TwoFloors(adUnitIds[0], adUnitIds[1])
            3 -> AdUnitId.ThreeFloors(adUnitIds[0], adUnitIds[1], adUnitIds[2])
            else -> AdUnitId.OneFloor(adUnitIds[0])
        }
        // Stored layout type, falling back to the key's default when missing, blank or unknown
        val layoutKey = RemoteKey.LAYOUT
        // Any failure while reading the stored value also falls back to the key's default.
        val layoutType = runCatching {
            val preferences = remotePrefs.sharedPreferences()
            val key = layoutKey.key
            val defaultType = layoutKey.defaultValue
            val stored = preferences.getString(key, defaultType.value)?.takeUnless { it.isBlank() }
                ?: defaultType.value
            AdLayoutType.values().firstOrNull { it.value == stored } ?: defaultType
        }.getOrNull() ?: layoutKey.defaultValue
        return AdConfig(
            adUnitId,
            nativeConfig.getLayoutId(layoutType),
            null,
            true,
            "PRELOAD_KEY_NATIVE_LFO1",
            RemoteConfigs.prefs.getBoolean(RemoteKey.LFO1_HIGH),
        )
    }

    override fun onLanguageSelected(language: LanguageSpec) {
        // Picking a language moves on to the second screen only when LFO1_DUP is on; otherwise
        // nothing happens until Next.
        if (!RemoteConfigs.prefs.getBoolean(RemoteKey.LFO1_DUP)) return
        AnalyticsHolder.firebaseAnalytics?.Ooo0000o(null, "complete_lfo1")
        navigateToAndFinish(VslTemplate2Language2Activity::class.java)
    }

    override fun onNextClicked() {
        AnalyticsHolder.firebaseAnalytics?.Ooo0000o(null, "complete_lfo1")
        AnalyticsHolder.firebaseAnalytics?.Ooo0000o(null, "complete_lfo_flow")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            stateFlowHolder.filter { it.selectedLanguage != null }.collect()
        }
        val remotePrefs = RemoteConfigs.prefs
        if (remotePrefs.getBoolean(RemoteKey.LFO1_DUP))
            lifecycleScope.launch {
                languageFlow()
            }
        // With LFO1_ENABLED, the language ad is preloaded only when LFO1_FORCE is set. Without it,
        // the first onboarding native ad (index 0) and the full-screen ad are preloaded instead,
        // each behind its own flag.
        if (remotePrefs.getBoolean(RemoteKey.LFO1_ENABLED)) {
            if (remotePrefs.getBoolean(RemoteKey.LFO1_FORCE)) NativeAdPreloadManager.holder.preloadNativeAd(
                this,
                (AppServiceHolder.getConfig() as VslTemplate2Config).languageAdConfig
            )
        } else {
            if (remotePrefs.getBoolean(RemoteKey.OB1_NATIVE)) OnboardingNativePreloader.preloadNativeAd(this, 0)
            if (remotePrefs.getBoolean(RemoteKey.OB_FULL_SCR)) NativeAdPreloadManager.holder.preloadAd(
                this,
                findPreloadConfig("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR")
            )
        }
    }
}
