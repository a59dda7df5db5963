/*
 * Decides which native onboarding ads to preload and checks the shared preload cache for ads
 * already loaded. Every preload goes through the single NativeAdPreloadManager instance.
 * Index-based content slots build an AdConfig from the VslTemplate4Config screen at that index
 * plus remote-config flags. Key-based preloads take their config from
 * PreloadConfigs.buildConfigForKey. The query methods only read that cache or remote-config flags
 * and change nothing. SplashDebugLogger.configTemplate must already be a VslTemplate4Config before
 * any index-based call, or the cast throws.
 */
package ads.preload

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.ads.interstitial.AdUnitId
import app.ads.interstitial.preloadAd
import app.nativeadpreload.NativeAdPreloadManager
import adconfig.AdConfig
import app.prefs.remote.AdLayoutType
import app.pelletix.SplashDebugLogger
import app.pelletix.VslTemplate4Config
import ads.remote.config.AdConfigs
import ads.remote.config.RemoteConfig2

/**
 * Pure preload utilities for native-OB ad slots.
 * No UI — only preload key inspection, layout resolution, and preload triggering.
 */
object NativeOBUtils {

    /**
     * Returns `true` if any full-screen native OB preload key currently has a preloaded ad.
     */
    fun hasFullScreenPreload(): Boolean {

        // The four keys are checked in this order, and the chain stops at the first key that has
        // an ad.
        return NativeAdPreloadManager.holder.getInstance().hasPreloadedAd("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR")
                || NativeAdPreloadManager.holder.getInstance().hasPreloadedAd("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1")
                || NativeAdPreloadManager.holder.getInstance().hasPreloadedAd("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_2")
                || NativeAdPreloadManager.holder.getInstance().hasPreloadedAd("PRELOAD_KEY_NATIVE_OB_FULL_SCR_ALL_PRICE")
    }

    /**
     * Preloads native ad content for the onboarding slot at [index].
     */
    fun preloadContentByIndex(activity: FragmentActivity, index: Int) {
        // Throws if the template is not a VslTemplate4Config, or if index is outside the screens
        // list.
        val nativeAdConfig = (SplashDebugLogger.configTemplate as VslTemplate4Config)
            .onboardingConfig.screens[index].nativeAdConfig
        // With no ad unit ids the config is null, and that null is still handed to preloadAd
        // below.
        val config: AdConfig? = if (nativeAdConfig.adUnitIds.isEmpty()) {
            null
        } else {
            val layout = getLayoutForIndex(index)
            val adUnitIds = nativeAdConfig.adUnitIds
            // Steps 2 and 4 only use the last id unless their high-floor flag and all ads are enabled.
            val (ids, flag) = when (index) {
                1 -> {
                    val rc = AdConfigs.remoteConfig
                    // Example: with ids [a, b, c] and either flag off, only [c] is requested; with
                    // both flags on, all three are.
                    val list = if (!rc.getBoolean2(RemoteConfig2.Show302Onb2NativeHighFlag.instance)
                        || !rc.getBoolean2(RemoteConfig2.EnableAllAdsFlag.instance)
                    ) listOf(adUnitIds.last()) else adUnitIds
                    // The second value becomes the last AdConfig argument, so steps other than 2
                    // and 4 always pass false.
                    Pair(list, rc.isOnb2NativeShown())
                }
                3 -> {
                    val rc = AdConfigs.remoteConfig
                    val list = if (!rc.getBoolean2(RemoteConfig2.Show304Onb4NativeHighFlag.instance)
                        || !rc.getBoolean2(RemoteConfig2.EnableAllAdsFlag.instance)
                    ) listOf(adUnitIds.last()) else adUnitIds
                    Pair(list, rc.isOnb4NativeShown())
                }
                else -> Pair(adUnitIds, false)
            }
            val idArray = ids.toTypedArray()
            // Two or three ids map to the matching multi-id type; one id, or four or more, falls
            // to the else branch, which keeps only the first.
            val adUnitId = when (idArray.size) {
                0 -> throw Throwable("No ad unit id provided")
                2 -> AdUnitId.AdUnitIdDouble(idArray[0], idArray[1])
                3 -> AdUnitId.AdUnitIdTriple(idArray[0], idArray[1], idArray[2])
                else -> AdUnitId.AdUnitIdSingle(idArray[0])
            }
            // The key is one-based, so index 1 stores under "PRELOAD_KEY_OB_CONTENT_BY_INDEX_2".
            AdConfig(adUnitId, layout, null, true, "PRELOAD_KEY_OB_CONTENT_BY_INDEX_" + (index + 1), flag)
        }
        NativeAdPreloadManager.holder.getInstance().preloadAd(activity, config)
    }

    // ── Queries ───────────────────────────────────────────────────────────────────

    /**
     * Returns true when native-OB ads should be requested at onboarding step 3
     * based on RemoteConfig flags.
     */
    fun isNativeOBEnabled(): Boolean {
        val rc = AdConfigs.remoteConfig
        // True if any one of four conditions holds; each of the two high flags counts only when
        // the all-ads flag is also on.
        return rc.isOnb3NativeHighShown()
            || (rc.getBoolean2(RemoteConfig2.Show303Onb3NativeHigh1Flag.instance)
                    && rc.getBoolean2(RemoteConfig2.EnableAllAdsFlag.instance))
            || (rc.getBoolean2(RemoteConfig2.Show303Onb3NativeHigh2Flag.instance)
                    && rc.getBoolean2(RemoteConfig2.EnableAllAdsFlag.instance))
            || rc.isOnb3NativeShown()
    }



    /** Returns true if [preloadKey] currently has at least one cached ad in the preload holder. */
    fun hasPreloadKey(preloadKey: String): Boolean {
        // Counts any non-empty result list as present, whatever the state of the ads inside it.
        return NativeAdPreloadManager.holder.getInstance().getPreloadedResults(preloadKey).isNotEmpty()
    }

    /**
     * Returns the layout ID for the onboarding step at [index], using the remote-config
     * layout type for steps 1, 2 and 4 and [AdLayoutType.LAYOUT_1] otherwise.
     */
    fun getLayoutForIndex(index: Int): Int {
        // Repeats the cast and screen lookup from preloadContentByIndex, so the same template and
        // range rules apply.
        val nativeAdConfig = (SplashDebugLogger.configTemplate as VslTemplate4Config)
            .onboardingConfig.screens[index].nativeAdConfig
        return when (index) {
            0 -> {
                val rc = AdConfigs.remoteConfig
                val key = RemoteConfig2.LayoutNativeAdsOnb1Key.instance
                // A blank stored string falls back to the key's default text. A string that
                // matches no AdLayoutType value, or any exception while reading, falls back to the
                // key's default type.
                val layoutType = runCatching {
                    val raw = rc.preferences.getString(key.key, key.defaultValue.value)
                        ?.takeIf { it.isNotBlank() } ?: key.defaultValue.value
                    AdLayoutType.values().firstOrNull { it.value == raw } ?: key.defaultValue
                }.getOrNull() ?: key.defaultValue
                nativeAdConfig.layoutFor(layoutType)
            }
            1 -> {
                val rc = AdConfigs.remoteConfig
                val key = RemoteConfig2.LayoutNativeAdsOnb2Key.instance
                val layoutType = runCatching {
                    val raw = rc.preferences.getString(key.key, key.defaultValue.value)
                        ?.takeIf { it.isNotBlank() } ?: key.defaultValue.value
                    AdLayoutType.values().firstOrNull { it.value == raw } ?: key.defaultValue
                }.getOrNull() ?: key.defaultValue
                nativeAdConfig.layoutFor(layoutType)
            }
            3 -> {
                val rc = AdConfigs.remoteConfig
                val key = RemoteConfig2.LayoutNativeAdsOnb4Key.instance
                val layoutType = runCatching {
                    val raw = rc.preferences.getString(key.key, key.defaultValue.value)
                        ?.takeIf { it.isNotBlank() } ?: key.defaultValue.value
                    AdLayoutType.values().firstOrNull { it.value == raw } ?: key.defaultValue
                }.getOrNull() ?: key.defaultValue
                nativeAdConfig.layoutFor(layoutType)
            }
            else -> nativeAdConfig.layoutFor(AdLayoutType.LAYOUT_1)
        }
    }

    // ── Preload helpers ───────────────────────────────────────────────────────────

    /**
     * Returns `true` if either LFO2 native preload key has a preloaded ad.
     */
    fun hasLfo2Preload(): Boolean {
        // Short-circuits, so the second key is checked only when the first has nothing cached.
        return hasPreloadKey("PRELOAD_KEY_NATIVE_LFO2_2FLOOR") || hasPreloadKey("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_1")
    }

    /**
     * The whole config, including whether it is enabled, comes from PreloadConfigs for this key.
     */
    fun preloadByKey(activity: Activity, key: String) {
        NativeAdPreloadManager.holder.getInstance().preloadAd(activity, PreloadConfigs.buildConfigForKey(key))
    }

    suspend fun preloadNativeOB1DoubleIds(activity: Activity, key1: String, key2: String) {
        // Configs are built here only to read their enabled flags; preloadByKey builds them again.
        val enabled1 = PreloadConfigs.buildConfigForKey(key1).enabled
        val enabled2 = PreloadConfigs.buildConfigForKey(key2).enabled

        // If only one key is enabled, only that key is preloaded. If neither is, nothing happens.
        when {
            enabled1 && !enabled2 -> preloadByKey(activity, key1)
            !enabled1 && enabled2 -> preloadByKey(activity, key2)
            enabled1 && enabled2 -> {
                preloadByKey(activity, key1)
                // key2 is requested only after key1's outcome is known, so the two never load at
                // the same time.
                val loaded = NativeAdPreloadManager.holder
                    .getInstance()
                    .getOrAwaitAdNative(key1)

                // Fall back to the second key when the first one yields no ad.
                if (loaded == null || loaded.nativeAd == null) {
                    preloadByKey(activity, key2)
                }
            }
            else -> Unit
        }
    }
}
