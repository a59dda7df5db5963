/*
 * Drives the second language screen of onboarding, choosing which native ad to show and logging
 * view and completion analytics. getAdConfig reads remote flags and preload state to pick an ad
 * unit, preload key and layout, or returns null to show no ad. onCreate logs the view and, in a
 * coroutine tied to the lifecycle, may start preloading the next onboarding screen's ads.
 * onLanguagesLoaded reports completion with the time elapsed since the instance was built.
 */
package app.onboarding2

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import ads.nativelfo.preload.NativeLFOPreloadConfigs
import ads.nativelfo.preload.NativeLFOUtils
import ads.preload.PreloadConfigs
import ads.remote.config.RemoteConfig2 as AdConfigs
import ads.remote.config.AdConfigs as AdConfigsHolder
import adconfig.AdConfig
import app.ads.interstitial.AdUnitId
import app.update.AnalyticsHolder
import ads.nativeob.NativeOBLfoUtils
import app.language2.LanguageActivity
import app.nativeadpreload.NativeAdPreloadManager
import androidx.core.os.bundleOf
import app.pelletix.SplashDebugLogger
import kotlinx.coroutines.launch
import ui.language.LanguageAdapter

open class Language2BaseActivity : LanguageActivity() {

    /**
     * Open so subclasses can change the name written to the debug log in onCreate.
     */
    open val screenName = "VslTemplate4Language2BaseActivity"

    /**
     * Set once when the instance is constructed; onLanguagesLoaded subtracts it to get engagement
     * time in milliseconds.
     */
    val startTimeMillis: Long = System.currentTimeMillis()

    override fun createAdapter(): LanguageAdapter {
        return LanguageAdapter(false)
    }

    override fun getAdConfig(): AdConfig? {
        val adConfigs = AdConfigsHolder.instance
        // Each of the three floor flags counts only when the all-ads flag is also on, so turning
        // that flag off disables every floor variant.
        val shouldShowPrimaryLfo2 = adConfigs.getBoolean(AdConfigs.Show202Lfo2NativeHighFlag.instance)
                && adConfigs.getBoolean(AdConfigs.EnableAllAdsFlag.instance)
        val shouldShowSecondaryLfo2 =
            adConfigs.getBoolean(AdConfigs.Show202Lfo2NativeHigh1Flag.instance)
                    && adConfigs.getBoolean(AdConfigs.EnableAllAdsFlag.instance)
        val shouldShowThirdLfo2 =
            adConfigs.getBoolean(AdConfigs.Show202Lfo2NativeHigh2Flag.instance)
                    && adConfigs.getBoolean(AdConfigs.EnableAllAdsFlag.instance)
        val shouldShowFloorLfo2 = shouldShowPrimaryLfo2 || shouldShowSecondaryLfo2 || shouldShowThirdLfo2
        // Ads are also shown when isLfo2NativeShown is true even with all floor flags off; then
        // the ad falls back to the all-price config unless a floor is preloaded or loading.
        val shouldShowAnyLfo2 = shouldShowFloorLfo2 || adConfigs.isLfo2NativeShown()

        return if (shouldShowAnyLfo2) {
            // Checks run in order: any preloaded floor wins over one still loading, and within
            // each group the base key beats _1, which beats _2; if none match, floorConfig is
            // null.
            val floorConfig = when {
                NativeLFOUtils.isPreloaded("PRELOAD_KEY_NATIVE_LFO2_2FLOOR") -> {
                    NativeLFOPreloadConfigs.createLfo2Floor(null)
                }
                NativeLFOUtils.isPreloaded("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_1") -> {
                    NativeLFOPreloadConfigs.createLfo2Floor1(null)
                }
                NativeLFOUtils.isPreloaded("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_2") -> {
                    NativeLFOPreloadConfigs.createLfo2Floor2()
                }
                NativeAdPreloadManager.getInstance().isLoading("PRELOAD_KEY_NATIVE_LFO2_2FLOOR") -> {
                    NativeLFOPreloadConfigs.createLfo2Floor(null)
                }
                NativeAdPreloadManager.getInstance().isLoading("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_1") -> {
                    NativeLFOPreloadConfigs.createLfo2Floor1(null)
                }
                NativeAdPreloadManager.getInstance().isLoading("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_2") -> {
                    NativeLFOPreloadConfigs.createLfo2Floor2()
                }
                else -> null
            }
            val allPriceConfig = NativeLFOPreloadConfigs.createLfo2AllPrice()

            // Build adUnitId
            val adUnitId: AdUnitId = if (floorConfig != null) {
                val floorAdUnitId = floorConfig.adUnitId
                // With a floor found, its ID is paired with the all-price ID only when
                // isLfo2NativeShown is true; both configs must carry single IDs or the casts
                // throw.
                if (adConfigs.isLfo2NativeShown()) {
                    AdUnitId.AdUnitIdDouble(
                        (floorAdUnitId as AdUnitId.AdUnitIdSingle).adUnitId,
                        (allPriceConfig.adUnitId as AdUnitId.AdUnitIdSingle).adUnitId
                    )
                } else {
                    floorAdUnitId
                }
            } else if (shouldShowFloorLfo2) {
                // Floor not preloaded, need to build ad unit id from alternative source
                val floorConfig2 = NativeLFOPreloadConfigs.createLfo2Floor(null)
                // Example: only the High1 flag and the all-ads flag on, nothing preloaded or
                // loading: floorConfig is null, so this pairs the base floor ID with the all-price
                // ID, while key and layout below come from all price.
                AdUnitId.AdUnitIdDouble(
                    (floorConfig2.adUnitId as AdUnitId.AdUnitIdSingle).adUnitId,
                    (allPriceConfig.adUnitId as AdUnitId.AdUnitIdSingle).adUnitId
                )
            } else {
                allPriceConfig.adUnitId
            }

            // Determine key and layout from floor config if available, otherwise use all price
            val preloadKey = floorConfig?.key ?: "PRELOAD_KEY_NATIVE_LFO2_ALL_PRICE"
            val count = floorConfig?.layoutRes ?: allPriceConfig.layoutRes

            // The last argument is always true here, since this branch runs only when
            // shouldShowAnyLfo2 holds.
            AdConfig(
                adUnitId,
                count,
                preloadKey,
                shouldShowAnyLfo2
            )
        } else {
            null
        }
    }

    override fun onLanguagesLoaded() {
        AnalyticsHolder.analytics?.logEvent("complete_lfo2", null)
        AnalyticsHolder.analytics?.logEvent("complete_lfo_flow", null)
        // Measured from construction rather than from onCreate, so it includes the time spent
        // creating the screen.
        val engagementTime = System.currentTimeMillis() - startTimeMillis
        val completeBundle = bundleOf(
            "engagement_time" to engagementTime,
        )

        AnalyticsHolder.analytics?.logEvent("lfo2_complete", completeBundle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SplashDebugLogger.instance.log("$screenName is showing")
        AnalyticsHolder.analytics?.logEvent("lfo2_view", null)

        // The check and preload run on lifecycleScope, so they are cancelled if the activity is
        // destroyed first.
        lifecycleScope.launch {
            // Only when one of the first two OB1 floor keys is already preloaded and the OB1
            // screen flag is on does it queue the _2 floor together with the all-price config.
            if ((NativeOBLfoUtils.isAnyPreloaded("PRELOAD_KEY_NATIVE_OB1_2FLOOR",
                    "PRELOAD_KEY_NATIVE_OB1_2FLOOR_1")) && AdConfigsHolder.instance
                    .getBoolean(AdConfigs.EnableOnb1ScreenFlag.instance)
            ) {
                NativeOBLfoUtils.preloadDouble(this@Language2BaseActivity, PreloadConfigs.buildConfigForKey(
                    "PRELOAD_KEY_NATIVE_OB1_2FLOOR_2"), PreloadConfigs.buildConfigForKey(
                    "PRELOAD_KEY_NATIVE_OB1_ALL_PRICE")
                )
            }
        }
    }
}
