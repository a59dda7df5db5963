/*
 * Onboarding native ad helpers that combine the first-open remote config with the launcher's
 * onboarding template. Flag getters decide whether a full-screen native may be used.
 * getNativeLayoutId turns an onboarding index into a remote layout type and resolves it through
 * the native config's layoutFor. preloadNativeAd joins that layout with the index's ad ids through
 * EnhanceUiConfigFactory and hands the result to NativeAdPreloadManager. preloadNativeFullScrAtOB2
 * is a suspend cascade: it picks full-screen preload keys from two flags and may await one result
 * before preloading a fallback.
 */
package app.ads.preload

import android.app.Activity
import app.ads.interstitial.preloadAd
import base.BaseActivity2
import app.nativeadpreload.NativeAdPreloadManager
import app.prefs.remote.AdLayoutType
import app.remoteconfig.RemoteConfigs
import app.remoteconfig.RemoteFirstOpenConfig
import app.pelletix.VslTemplate4Config
import firstopen.launcher.FirstOpenLauncher

internal object NativeOBUtils {
    /**
     * True when any of the three Onb3 High flags is on; the plain Onb3 native flag is not counted
     * here.
     */
    val isNativeFullScrEnabled: Boolean
        get() {
            val cfg = RemoteConfigs.getFirstOpenConfig()
            return (cfg.getBoolean2(RemoteFirstOpenConfig.ShowOnb3NativeHighFlag)
                    || cfg.getBoolean2(RemoteFirstOpenConfig.ShowOnb3NativeHigh1Flag)
                    || cfg.getBoolean2(RemoteFirstOpenConfig.ShowOnb3NativeHigh2Flag))
        }

    /** Allowed when a native full-screen flag or the Onb3 native flag is on. */
    val isNativeFullScrAllowed: Boolean
        get() = (isNativeFullScrEnabled
                || RemoteConfigs.getFirstOpenConfig().getBoolean2(RemoteFirstOpenConfig.ShowOnb3NativeFlag))

    fun getNativeLayoutId(onbIndex: Int): Int {
        // The template is hard-cast, so the call throws ClassCastException if the launcher holds
        // another config type.
        val nativeCfg = (FirstOpenLauncher.configTemplate as VslTemplate4Config)
            .onboardingConfig.nativeConfigs.get(onbIndex).nativeAdConfig
        // Only indexes 0, 1 and 3 have remote layout settings. Index 2, or any other index, always
        // resolves to LAYOUT_1.
        val remoteLayoutType = when (onbIndex) {
            0 -> RemoteFirstOpenConfig.LayoutOnb1Setting.let { readLayoutType(it.key, it.defaultValue) }
            1 -> RemoteFirstOpenConfig.LayoutOnb2Setting.let { readLayoutType(it.key, it.defaultValue) }
            3 -> RemoteFirstOpenConfig.LayoutOnb4Setting.let { readLayoutType(it.key, it.defaultValue) }
            else -> AdLayoutType.LAYOUT_1
        }
        return nativeCfg.layoutFor(remoteLayoutType)
    }

    /** Reads a stored layout type, falling back to [defaultValue] when missing, blank, unknown or unreadable. */
    private fun readLayoutType(key: String, defaultValue: AdLayoutType): AdLayoutType {
        val cfg = RemoteConfigs.getFirstOpenConfig()
        // Any exception during the read yields defaultValue instead of propagating.
        return runCatching {
            // A null or blank stored string is replaced by the default's value string.
            val stored = cfg.preferences.getString(key, defaultValue.value)
                ?.takeIf { it.isNotBlank() } ?: defaultValue.value
            // Matches on each enum entry's value field, so a stored string with no matching entry
            // falls back to defaultValue.
            AdLayoutType.values().firstOrNull { it.value == stored } ?: defaultValue
        }.getOrNull() ?: defaultValue
    }

    /** Preloads the onboarding native at [onbIndex]; nothing is configured when it has no ad ids. */
    fun preloadNativeAd(activity: BaseActivity2, onbIndex: Int) {
        val nativeCfg = (FirstOpenLauncher.configTemplate as VslTemplate4Config)
            .onboardingConfig.nativeConfigs.get(onbIndex).nativeAdConfig

        // An empty ad id list gives a null config, and the layout lookup is skipped.
        val adConfig = if (nativeCfg.nativeAdIds.isEmpty()) null
        else EnhanceUiConfigFactory.create(onbIndex, getNativeLayoutId(onbIndex), nativeCfg.nativeAdIds)
        NativeAdPreloadManager.getInstance().preloadAd(activity, adConfig)
    }

    /** Cascading full-screen native preload. */
    suspend fun preloadNativeFullScrAtOB2(activity: Activity) {
        val manager: NativeAdPreloadManager = NativeAdPreloadManager.getInstance()
        // Skip when a full-screen native is already preloaded.
        if (!manager.getPreloadedResults("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR").isEmpty()
            || !manager.getPreloadedResults("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1").isEmpty()
        ) return

        val cfg = RemoteConfigs.getFirstOpenConfig()
        // engHigh reads the plain Onb3 native flag and engLow reads the High2 flag; the when below
        // takes a different branch for each combination of the two.
        val engHigh = cfg.getBoolean2(RemoteFirstOpenConfig.ShowOnb3NativeFlag)
        val engLow = cfg.getBoolean2(RemoteFirstOpenConfig.ShowOnb3NativeHigh2Flag)

        when {
            // With both flags on, the 2FLOOR_2 ad is requested first and the call suspends until
            // its result arrives. ALL_PRICE is preloaded only when that result or its nativeAd is
            // null, so a filled 2FLOOR_2 ad means one request instead of two.
            engHigh && engLow -> {
                manager.preloadAd(activity, EnhanceUiConfigFactory.forKey("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_2"))
                val result2 = manager.getOrAwaitAdNative("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_2")
                if (result2?.nativeAd == null) {
                    manager.preloadAd(activity, EnhanceUiConfigFactory.forKey("PRELOAD_KEY_NATIVE_OB_FULL_SCR_ALL_PRICE"))
                }
            }
            // Only ALL_PRICE is preloaded, with no waiting.
            engHigh && !engLow -> manager.preloadAd(
                activity, EnhanceUiConfigFactory.forKey("PRELOAD_KEY_NATIVE_OB_FULL_SCR_ALL_PRICE"),
            )
            // Only 2FLOOR_2 is preloaded, with no fallback if it fails to fill.
            !engHigh && engLow -> manager.preloadAd(
                activity, EnhanceUiConfigFactory.forKey("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_2"),
            )
            // Both off — nothing to preload
        }
    }
}
