/*
 * Runs the first language-picker screen and builds its native ad config from the template config
 * and remote flags. getAdConfig picks ad unit ids and a layout type, and onCreate reuses it to
 * preload this ad when both Lfo1 native flags are on; with Lfo1NativeFlag off it preloads
 * onboarding natives instead. With LanguageDupFlag on, ads are requested at creation and picking a
 * language moves to VslTemplate2Language2Activity. With that flag off, a selection does nothing
 * here, and the Next handler only logs analytics events.
 */
package com.elrino.firstopen.vsltemplate2.language

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.ads.interstitial.AdUnitId
import app.ads.interstitial.preloadAd
import app.update.AnalyticsHolder
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import model.LanguageSpec
import app.config.LanguageActivity
import app.pelletix.VslTemplate4Config as LanguageFlowConfig
import adconfig.AdConfig
import app.nativeadpreload.NativeAdPreloadManager
import app.preload.AdPreloadManager as OnboardingNativePreloader
import app.preload.findPreloadConfig
import app.adconfig.AdConfigHolder
import app.adconfig.AdConfig as RemoteKey
import app.prefs.remote.AdLayoutType
import app.service.AppServiceHolder
import app.config.requestAds

class VslTemplate2Language1Activity : LanguageActivity() {

    override fun getAdConfig(): AdConfig {
        val nativeConfig = (AppServiceHolder.getTemplateConfig() as LanguageFlowConfig).languageConfig.nativeAdConfig
        val remotePrefs = AdConfigHolder.config
        // With Lfo1NativeFlag on, every configured id is used; with it off, only the second id is,
        // so the list needs at least two entries or the index throws.
        val langAds = if (remotePrefs.getBoolean(RemoteKey.Lfo1NativeFlag)) nativeConfig.nativeAdIds.toTypedArray() else
            arrayOf(nativeConfig.nativeAdIds[1])
        val adUnitIds = arrayOf(*langAds)
        if (adUnitIds.isEmpty()) throw Throwable("No ad unit id provided")
        // Sizes 2 and 3 map to their multi-id wrappers; size 1 and anything above 3 fall to a
        // single unit from the first id, so with four ids the last three are ignored.
        val adUnitId = when (adUnitIds.size) {
            2 -> AdUnitId.AdUnitIdDouble(adUnitIds[0], adUnitIds[1])
            3 -> AdUnitId.AdUnitIdTriple(adUnitIds[0], adUnitIds[1], adUnitIds[2])
            else -> AdUnitId.AdUnitIdSingle(adUnitIds[0])
        }
        // Stored layout type, falling back to the key's default when missing, blank or unknown
        val layoutKey = RemoteKey.LanguageLayout1Param
        // Matching compares the stored string with each AdLayoutType's value in declaration order,
        // and any exception during the lookup also ends in the default through getOrNull.
        val layoutType = runCatching {
            val preferences = remotePrefs.preferences
            val key = layoutKey.key
            val defaultType = layoutKey.defaultValue
            val stored = preferences.getString(key, defaultType.value)?.takeUnless { it.isBlank() }
                ?: defaultType.value
            AdLayoutType.values().firstOrNull { it.value == stored } ?: defaultType
        }.getOrNull() ?: layoutKey.defaultValue
        // Carries the preload key PRELOAD_KEY_NATIVE_LFO1 and the current Lfo1NativeHighFlag
        // value; onCreate passes this whole config to NativeAdPreloadManager when that flag is on.
        return AdConfig(
            adUnitId,
            nativeConfig.getLayoutId(layoutType),
            null,
            true,
            "PRELOAD_KEY_NATIVE_LFO1",
            AdConfigHolder.config.getBoolean(RemoteKey.Lfo1NativeHighFlag),
        )
    }

    /**
     * Advances to the second language screen, finishing this one, only when LanguageDupFlag is on;
     * otherwise it returns before logging anything.
     */
    override fun onLanguageSelected(language: LanguageSpec) {
        if (!AdConfigHolder.config.getBoolean(RemoteKey.LanguageDupFlag)) return
        AnalyticsHolder.firebaseAnalytics?.logEvent("complete_lfo1", null)
        navigateToAndFinish(VslTemplate2Language2Activity::class.java)
    }

    /**
     * Logs both the step and the whole-flow completion events; this override performs no
     * navigation.
     */
    override fun onNextClicked() {
        AnalyticsHolder.firebaseAnalytics?.logEvent("complete_lfo1", null)
        AnalyticsHolder.firebaseAnalytics?.logEvent("complete_lfo_flow", null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // Collects with no action, so it only keeps the filtered flow subscribed;
            // lifecycleScope cancels it when the activity is destroyed.
            uiStateFlow.filter { it.selectedLanguage != null }.collect()
        }
        val remotePrefs = AdConfigHolder.config
        if (remotePrefs.getBoolean(RemoteKey.LanguageDupFlag))
            lifecycleScope.launch {
                requestAds(this@VslTemplate2Language1Activity)
            }
        if (remotePrefs.getBoolean(RemoteKey.Lfo1NativeFlag)) {
            // Preloads this screen's own native through getAdConfig, which throws when the
            // configured id list is empty.
            if (remotePrefs.getBoolean(RemoteKey.Lfo1NativeHighFlag)) NativeAdPreloadManager.getInstance().preloadAd(
                this,
                getAdConfig()
            )
        } else {
            // With this screen's native flag off, the first onboarding page's native (index 0) and
            // the two-floor full-screen onboarding native are preloaded instead, each behind its
            // own flag.
            if (remotePrefs.getBoolean(RemoteKey.Onboarding1NativeFlag)) OnboardingNativePreloader.preload(this, 0)
            if (remotePrefs.getBoolean(RemoteKey.Onboarding3NativeHighFlag)) NativeAdPreloadManager.getInstance().preloadAd(
                this,
                findPreloadConfig("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR")
            )
        }
    }
}
