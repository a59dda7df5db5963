/*
 * Drives the first language-selection screen. It builds the screen's native ad config from remote
 * config flags and from the preload state of the LFO1 floor keys. It logs completion events and
 * sends a selection to one of four second-screen activities, chosen by which LFO2 key has been
 * preloaded. The startTime captured at construction is shared by onLanguagesLoaded and
 * onLanguageSelected to compute engagement_time. onCreate logs a view event, then, depending on
 * flags, starts requestAds and the OB1 preload in lifecycleScope, and EnableLanguageDupFlag gates
 * both that ad request and all work in onLanguageSelected.
 */
package app.firstopen.language1

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.core.os.bundleOf
import app.update.AnalyticsHolder
import ads.nativeob.NativeOBLfoUtils
import app.ads.interstitial.AdUnitId
import app.ads.interstitial.AdUnitId.AdUnitIdDouble
import app.ads.interstitial.AdUnitId.AdUnitIdSingle
import app.language2.LanguageActivity
import app.pelletix.SplashDebugLogger
import adconfig.AdConfig
import ads.nativelfo.preload.NativeLFOPreloadConfigs
import ads.nativelfo.preload.NativeLFOUtils
import ads.remote.config.AdConfigs
import ads.remote.config.RemoteConfig2
import app.nativeadpreload.NativeAdPreloadManager
import com.elrino.firstopen.template4.R
import com.elrino.firstopen.pelletix.language.language2.VslTemplate4Language21Activity
import com.elrino.firstopen.pelletix.language.language2.VslTemplate4Language22Activity
import com.elrino.firstopen.pelletix.language.language2.VslTemplate4Language23Activity
import com.elrino.firstopen.pelletix.language.language2.VslTemplate4Language24Activity
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import model.LanguageSpec

open class Language1BaseActivity : LanguageActivity() {
    /**
     * Open, so subclasses can override the label passed to SplashDebugLogger and Log.
     */
    open val tag = "VslTemplate4Language1BaseActivity"

    /**
     * Set once when the instance is constructed; engagement_time values are milliseconds elapsed
     * since this point.
     */
    private val startTime = System.currentTimeMillis()

    /**
     * Returns null unless one of the three Show201Lfo1NativeHigh flags is on together with
     * EnableAllAdsFlag, or isLfo1NativeShown() is true. Otherwise it picks a floor config, then
     * merges its ad unit with the all-price unit.
     */
    override fun getAdConfig(): AdConfig? {
        return if ((AdConfigs.remoteConfig.getBoolean2(RemoteConfig2.Show201Lfo1NativeHighFlag.instance) &&
                    AdConfigs.remoteConfig.getBoolean2(RemoteConfig2.EnableAllAdsFlag.instance)) ||
            (AdConfigs.remoteConfig.getBoolean2(RemoteConfig2.Show201Lfo1NativeHigh1Flag.instance) &&
                    AdConfigs.remoteConfig.getBoolean2(RemoteConfig2.EnableAllAdsFlag.instance)) ||
            (AdConfigs.remoteConfig.getBoolean2(RemoteConfig2.Show201Lfo1NativeHigh2Flag.instance) &&
                    AdConfigs.remoteConfig.getBoolean2(RemoteConfig2.EnableAllAdsFlag.instance)) ||
            AdConfigs.remoteConfig.isLfo1NativeShown()
        ) {
            // Prefer an already preloaded 2-floor config, then one that is still loading
            var nativeConfigs: AdConfig? = null
            // All three preloaded checks run before any loading check, so if only the _1 key is
            // preloaded while 2FLOOR is still loading, createLfo1Floor1 wins.
            nativeConfigs = if (NativeLFOUtils.isPreloaded(
                    "PRELOAD_KEY_NATIVE_LFO1_2FLOOR"
                )
            ) {
                NativeLFOPreloadConfigs.createLfo1Floor()
            } else if (NativeLFOUtils.isPreloaded("PRELOAD_KEY_NATIVE_LFO1_2FLOOR_1")) {
                NativeLFOPreloadConfigs.createLfo1Floor1()
            } else if (NativeLFOUtils.isPreloaded("PRELOAD_KEY_NATIVE_LFO1_2FLOOR_2")) {
                NativeLFOPreloadConfigs.createLfo1Floor2()
            } else if (NativeAdPreloadManager.instance.isLoading("PRELOAD_KEY_NATIVE_LFO1_2FLOOR")) {
                NativeLFOPreloadConfigs.createLfo1Floor()
            } else if (NativeAdPreloadManager.instance.isLoading("PRELOAD_KEY_NATIVE_LFO1_2FLOOR_1")) {
                NativeLFOPreloadConfigs.createLfo1Floor1()
            } else if (NativeAdPreloadManager.instance.isLoading("PRELOAD_KEY_NATIVE_LFO1_2FLOOR_2")) {
                NativeLFOPreloadConfigs.createLfo1Floor2()
            } else {
                null
            }
            // Supplies the default ad unit and the fallback layout used when no floor config was
            // found.
            val autoNat = NativeLFOPreloadConfigs.createLfo1AllPrice()
            var adUnitId: AdUnitId = autoNat.adUnitId
            if (nativeConfigs != null) {
                val nativeFloor = nativeConfigs.adUnitId
                // With isLfo1NativeShown, the floor and all-price units are paired as a double;
                // both casts throw ClassCastException unless each unit is an AdUnitIdSingle.
                if (AdConfigs.remoteConfig.isLfo1NativeShown()) {
                    adUnitId = AdUnitIdDouble(
                        (nativeFloor as AdUnitIdSingle).adUnitId,
                        (adUnitId as AdUnitIdSingle).adUnitId
                    )
                } else {
                    // Without that flag the floor unit replaces the all-price unit outright.
                    adUnitId = nativeFloor
                }
            } else if ((AdConfigs.remoteConfig.getBoolean2(RemoteConfig2.Show201Lfo1NativeHighFlag.instance) &&
                        AdConfigs.remoteConfig.getBoolean2(RemoteConfig2.EnableAllAdsFlag.instance)) ||
                (AdConfigs.remoteConfig.getBoolean2(RemoteConfig2.Show201Lfo1NativeHigh1Flag.instance) &&
                        AdConfigs.remoteConfig.getBoolean2(RemoteConfig2.EnableAllAdsFlag.instance)) ||
                (AdConfigs.remoteConfig.getBoolean2(RemoteConfig2.Show201Lfo1NativeHigh2Flag.instance) &&
                        AdConfigs.remoteConfig.getBoolean2(RemoteConfig2.EnableAllAdsFlag.instance))
            ) {
                // Reached only when no floor key is preloaded or loading but a high flag is on, so
                // the standard 2FLOOR unit is still paired with the all-price unit. If only
                // isLfo1NativeShown let the method in, adUnitId stays the single all-price unit.
                adUnitId = AdUnitIdDouble(
                    (NativeLFOPreloadConfigs.createLfo1Floor().adUnitId as AdUnitIdSingle).adUnitId,
                    (adUnitId as AdUnitIdSingle).adUnitId
                )
            }
            // Layout and preload key follow the floor config when one was found, else the
            // all-price layout and the ALL_PRICE key.
            AdConfig(
                adUnitId,
                nativeConfigs?.layoutRes ?: autoNat.layoutRes,
                nativeConfigs?.key ?: "PRELOAD_KEY_NATIVE_LFO1_ALL_PRICE",
                isHq = true
            )
        } else {
            null
        }
    }

    /**
     * The isLanguageSelected argument is ignored; enabled state and opacity follow
     * EnableBtnLfoFlag alone, with 0.5 alpha when it is off.
     */
    override fun setNextButtonEnabled(isLanguageSelected: Boolean) {
        findViewById<View>(com.elrino.firstopen.template4.R.id.actvNext).apply {
            isEnabled = AdConfigs.remoteConfig.getBoolean2(RemoteConfig2.EnableBtnLfoFlag.instance)
            alpha = if (AdConfigs.remoteConfig.getBoolean2(RemoteConfig2.EnableBtnLfoFlag.instance)) 1f else 0.5f
        }
    }

    /**
     * Logs three events; engagement_time is the current time minus startTime, e.g. 13,500 minus
     * 10,000 gives 3,500 ms.
     */
    override fun onLanguagesLoaded() {
        AnalyticsHolder.firebaseAnalytics?.logEvent("complete_lfo1", null)
        AnalyticsHolder.firebaseAnalytics?.logEvent("complete_lfo_flow", null)
        AnalyticsHolder.firebaseAnalytics?.logEvent(
            "lfo1_complete", bundleOf(
                "engagement_time" to System.currentTimeMillis().minus(startTime)
            )
        )
    }

    /**
     * Does nothing unless EnableLanguageDupFlag is on; then it logs the completion events and
     * navigates, finishing this screen.
     */
    override fun onLanguageSelected(language: LanguageSpec) {
        val app = this
        val enableLanguageDup = AdConfigs.remoteConfig.getBoolean2(RemoteConfig2.EnableLanguageDupFlag.instance)
        if (enableLanguageDup) {
            AnalyticsHolder.firebaseAnalytics?.logEvent("complete_lfo1", null)
            AnalyticsHolder.firebaseAnalytics?.logEvent(
                "lfo1_complete", bundleOf(
                    "engagement_time" to System.currentTimeMillis() - startTime
                )
            )
            // The first preloaded LFO2 key in the order 2FLOOR, _1, _2 picks activity 21, 22 or
            // 23; with none preloaded, 24 is used.
            if (NativeLFOUtils.isPreloaded("PRELOAD_KEY_NATIVE_LFO2_2FLOOR")) {
                app.navigateToAndFinish(VslTemplate4Language21Activity::class.java)
            } else if (NativeLFOUtils.isPreloaded("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_1")) {
                app.navigateToAndFinish(VslTemplate4Language22Activity::class.java)
            } else if (NativeLFOUtils.isPreloaded("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_2")) {
                app.navigateToAndFinish(VslTemplate4Language23Activity::class.java)
            } else {
                app.navigateToAndFinish(VslTemplate4Language24Activity::class.java)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SplashDebugLogger.log("$tag is showing")
        AnalyticsHolder.firebaseAnalytics?.logEvent("lfo1_view", null)
        lifecycleScope.launch {
            uiState.filter { it.selectedLanguage != null }.collect()
        }
        Log.d(tag, "requestAds: JaneR8-1")
        // requestAds runs only under EnableLanguageDupFlag, the same flag that lets
        // onLanguageSelected navigate.
        if (AdConfigs.remoteConfig.getBoolean2(RemoteConfig2.EnableLanguageDupFlag.instance)) {
            lifecycleScope.launch {
                requestAds()
            }
        }
        // OB1 preload runs only with the onboarding flag on and both OB1 keys passing
        // NativeOBLfoUtils.isAnyPreloaded.
        if (AdConfigs.remoteConfig.getBoolean2(RemoteConfig2.EnableOnb1ScreenFlag.instance)) {
            if (NativeOBLfoUtils.isAnyPreloaded(
                    "PRELOAD_KEY_NATIVE_OB1_2FLOOR", "PRELOAD_KEY_NATIVE_OB1_2FLOOR_1"
                )
            ) {
                // Launched in lifecycleScope, so the OB1 preload is cancelled if the activity is
                // destroyed first.
                lifecycleScope.launch {
                    Ob1PreloadCoroutine(this@Language1BaseActivity).invoke()
                }
            }
        }
    }
}
