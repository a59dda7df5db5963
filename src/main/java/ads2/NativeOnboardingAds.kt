package ads2

import android.app.Activity
import app.ads.interstitial.preloadAd2
import app.firstopen.config.VslTemplate3Init
import app.nativeadpreload.NativeAdPreloadManager
import app.prefs.remote.AdLayoutType
import app.remoteconfig2.ConfigHolder
import app.remoteconfig2.RemoteAdConfig
import app.pelletix.VslTemplate4Config
import com.elrino.firstopen.vsltemplate3.onboarding.VslTemplate3OnboardingActivity

/**
 * Native ad helpers for the onboarding screens.
 */
object NativeOnboardingAds {

    /**
     * Also true when only Show303Onb3NativeFlag is on, even if none of the high-floor flags are
     * set.
     */
    @JvmStatic
    fun isOnboardingAdEnabled(): Boolean =
        isAnyNativeFlowEnabled() ||
            ConfigHolder.config.getBoolean2(RemoteAdConfig.Show303Onb3NativeFlag)

    /**
     * Returns true if there is already a preloaded ad result cached under [preloadKey].
     */
    /** Same as [hasPreloadedAd] (the form the language screen calls). */
    @JvmStatic
    fun isPreloaded(preloadKey: String): Boolean = hasPreloadedAd(preloadKey)

    /**
     * Whether the full-screen page's helper may show only the ad preloaded under its key: true
     * while a high-floor full-screen flow is on.
     */
    @JvmStatic
    fun shouldLinkOnlySpecifyAd(): Boolean = isAnyNativeFlowEnabled()

    @JvmStatic
    fun hasPreloadedAd(preloadKey: String): Boolean {
        val results = NativeAdPreloadManager.holder.instance.getPreloadedResults(preloadKey)
        // False when nothing is cached under the key.
        return !results.isEmpty()
    }


    /** Preloads the native ad for onboarding page [index]; a page without ad ids passes a null config. */
    @JvmStatic
    fun showNativeAd(activity: VslTemplate3OnboardingActivity, index: Int) {
        // Same preconditions as getStepLayout: the config must be a VslTemplate4Config and index
        // must be a valid page.
        val vslConfig = VslTemplate3Init.configTemplate as VslTemplate4Config

        val page = vslConfig.onboarding.pages[index]
        val nativeAdConfig = page.nativeAd

        // With no ad ids, preloadAd2 still runs but gets a null config, and the page layout is
        // never resolved.
        if (nativeAdConfig.nativeAdIds.isEmpty()) {
            preloadAd2(NativeAdPreloadManager.holder.instance, activity, null)
            return
        }

        val layoutType = getStepLayout(index)
        val adConfig = EnhanceUiConfigFactory.adConfigFor(index, layoutType, nativeAdConfig.nativeAdIds)
        preloadAd2(NativeAdPreloadManager.holder.instance, activity, adConfig)
    }

    /**
     * Layout of the native ad on onboarding page [index]; pages 0, 1 and 3 read their layout type
     * from the stored remote config, falling back to the key's default when it is missing or unknown.
     */
    @JvmStatic
    fun getStepLayout(index: Int): Int {
        // Throws if the config is not a VslTemplate4Config or if index is outside the pages list.
        val vslConfig = VslTemplate3Init.configTemplate as VslTemplate4Config
        val page = vslConfig.onboarding.pages[index]
        val nativeAdConfig = page.nativeAd
        
        // Only pages 0, 1 and 3 have a remote layout key. Every other index uses LAYOUT_1.
        return when(index) {
            0 -> {
                 val key = RemoteAdConfig.Onb1LayoutKey
                 // Any exception while reading preferences also falls back to the key's default.
                 // Example: a stored "" or a value matching no AdLayoutType value resolves to
                 // key.defaultValue.
                 val type = runCatching {
                     val value = ConfigHolder.config.getPreferences().getString(key.key, key.defaultValue.value)
                         .takeUnless { it.isNullOrBlank() } ?: key.defaultValue.value
                     AdLayoutType.values().find { it.value == value } ?: key.defaultValue
                 }.getOrNull() ?: key.defaultValue
                 nativeAdConfig.layoutFor(type)
            }
            1 -> {
                val key = RemoteAdConfig.Onb2LayoutKey
                 val type = runCatching {
                     val value = ConfigHolder.config.getPreferences().getString(key.key, key.defaultValue.value)
                         .takeUnless { it.isNullOrBlank() } ?: key.defaultValue.value
                     AdLayoutType.values().find { it.value == value } ?: key.defaultValue
                 }.getOrNull() ?: key.defaultValue
                 nativeAdConfig.layoutFor(type)
            }
            3 -> {
                val key = RemoteAdConfig.Onb4LayoutKey
                val type = runCatching {
                    val value = ConfigHolder.config.getPreferences().getString(key.key, key.defaultValue.value)
                        .takeUnless { it.isNullOrBlank() } ?: key.defaultValue.value
                    AdLayoutType.values().find { it.value == value } ?: key.defaultValue
                }.getOrNull() ?: key.defaultValue
                nativeAdConfig.layoutFor(type)
            }
            else -> nativeAdConfig.layoutFor(AdLayoutType.LAYOUT_1)
        }
    }


    /**
     * Preloads the native ad configured for [key] via [preloadAd2].
     */
    @JvmStatic
    fun showNativeAdForKey(activity: Activity, key: String) {
        preloadAd2(NativeAdPreloadManager.holder.instance, activity, EnhanceUiConfigFactory.adConfigFor(key))
    }

    /**
     * True when any one of the three alt flags is on.
     */
    @JvmStatic
    fun isAltNativeFlowEnabled(): Boolean {
        val config = ConfigHolder.config
        return config.getBoolean2(RemoteAdConfig.Show301Onb1NativeHighFlag) ||
            config.getBoolean2(RemoteAdConfig.Show301Onb1NativeHigh1Flag) ||
            config.getBoolean2(RemoteAdConfig.Show301Onb1NativeHigh2Flag)
    }

    /**
     * True when any of the onboarding native flow flags is on.
     */
    @JvmStatic
    fun isAnyNativeFlowEnabled(): Boolean {
        // True when any one of the three high-floor flags is on.
        val config = ConfigHolder.config
        return config.getBoolean2(RemoteAdConfig.Show303Onb3NativeHighFlag) ||
            config.getBoolean2(RemoteAdConfig.Show303Onb3NativeHigh1Flag) ||
            config.getBoolean2(RemoteAdConfig.Show303Onb3NativeHigh2Flag)
    }

    /**
     * Preloads the full-screen onboarding native unless one is already cached.
     * With both flags on, waits for the 2-floor ad and falls back to all-price when it fails to load.
     */
    suspend fun showFullScreenNative(activity: Activity) {
        // If either of these keys already holds a result, nothing is preloaded, whatever the flags
        // say.
        val preloaded2Floor = hasPreloadedAd("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR")
        val preloadedAllPrice = hasPreloadedAd("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1")

        if (preloaded2Floor || preloadedAllPrice) {
            return
        }

        val config = ConfigHolder.config
        val high1 = config.getBoolean2(RemoteAdConfig.Show303Onb3NativeFlag)
        val high2 = config.getBoolean2(RemoteAdConfig.Show303Onb3NativeHigh2Flag)

        if (high1 && high2) {
            // Both on -> 2-floor first, all-price if it fails to load
            preloadAd2(
                NativeAdPreloadManager.holder.instance,
                activity,
                EnhanceUiConfigFactory.preloadConfigFor("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_2")
            )
            // Suspends until the 2-floor preload settles. A null result or a null O0oOO0 counts as
            // a failed load, and only then is the all-price ad requested, so the two never load at
            // the same time.
            val result = NativeAdPreloadManager.holder.instance
                .getOrAwaitAdNative("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_2")
            if (result == null || result.nativeAd == null) {
                preloadAd2(
                    NativeAdPreloadManager.holder.instance,
                    activity,
                    EnhanceUiConfigFactory.preloadConfigFor("PRELOAD_KEY_NATIVE_OB_FULL_SCR_ALL_PRICE")
                )
            }
        } else if (high1 && !high2) {
            // First flag only -> full-screen all-price
            preloadAd2(
                NativeAdPreloadManager.holder.instance,
                activity,
                EnhanceUiConfigFactory.preloadConfigFor("PRELOAD_KEY_NATIVE_OB_FULL_SCR_ALL_PRICE")
            )
        } else if (!high1 && high2) {
            // High2 only -> full-screen 2-floor
            preloadAd2(
                NativeAdPreloadManager.holder.instance,
                activity,
                EnhanceUiConfigFactory.preloadConfigFor("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_2")
            )
        }
        // Both off -> nothing to preload
    }

    /**
     * Preloads [key1] and/or [key2] depending on which is enabled; with both enabled,
     * [key2] is preloaded only when [key1] fails to load.
     */
    suspend fun showTwoStepNative(activity: Activity, key1: String, key2: String) {
        val config1 = EnhanceUiConfigFactory.adConfigFor(key1)
        val config2 = EnhanceUiConfigFactory.adConfigFor(key2)

        val has1 = config1.isEnabled
        val has2 = config2.isEnabled

        // Each key is enabled on its own. The four cases are key1 alone, key1 then key2 as
        // fallback, key2 alone, or nothing.
        if (has1 && !has2) {
            showNativeAdForKey(activity, key1)
        } else if (has1 && has2) {
            showNativeAdForKey(activity, key1)
            // Same sequential fallback as the full-screen flow: key2 is requested only after
            // key1's load comes back null or without O0oOO0.
            val result = NativeAdPreloadManager.holder.instance.getOrAwaitAdNative(key1)
            if (result == null || result.nativeAd == null) {
                showNativeAdForKey(activity, key2)
            }
        } else if (!has1 && has2) {
            showNativeAdForKey(activity, key2)
        }
        // else: both off, skip
    }
}
