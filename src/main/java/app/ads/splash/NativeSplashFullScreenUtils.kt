/*
 * Loads a full-screen native ad for the splash screen by trying up to three ad unit ids in
 * priority order. buildAdUnits reads the ids from the splash template config and wraps them.
 * loadNativeAdFullScreen passes a triple to loadTripleNativeId, which tries the high and medium
 * tiers when their remote flags and the global ads flag are on, then falls back to the low tier.
 * Each attempt goes through preloadNative, which starts a preload under a key in the shared
 * preload manager and waits for its result.
 */
package app.ads.splash

import ads.remote.config.RemoteConfig2
import ads.remote.config.RemoteConfigFlag
import app.ads.interstitial.AdUnitId
import app.nativeadpreload.NativeAdPreloadManager
import app.pelletix.SplashDebugLogger
import app.pelletix.VslTemplate4Config
import firstopen.splash.SplashActivity2
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import nativead.NativeAd2
import nativeload.NativeLoadSingleStrategy

object NativeSplashFullScreenUtils {
    private const val preloadTimeoutMillis = 60_000L
    private var currentPreloadKey = "106_SPL_O_NATIVE_HIGH"

    internal fun buildAdUnits(): AdUnitId {
        // The cast throws ClassCastException if the active template is any other config type.
        val config = SplashDebugLogger.getInstance().configTemplate as VslTemplate4Config
        // Fails with IllegalArgumentException when the id list is null or its size is not exactly
        // three.
        require(config.splashConfig.systemConfig.adUnitIds?.size == 3) { "[SplashConfig] Please ensure to provide a total of 3 ad units for nativeAd" }

        val ids = buildList {
            config.splashConfig.systemConfig.adUnitIds?.let { ids ->
                addAll(ids)
            }
        }.toTypedArray()

        return when (ids.size) {
            0 -> throw Throwable("No ad unit id provided")
            1 -> AdUnitId.AdUnitIdSingle(ids[0])
            2 -> AdUnitId.AdUnitIdDouble(ids[0], ids[1])
            3 -> AdUnitId.AdUnitIdTriple(ids[0], ids[1], ids[2])
            else -> AdUnitId.AdUnitIdSingle(ids[0])
        }
    }

    // Only a triple set of ad unit ids is loaded; any other set yields no ad
    suspend fun loadNativeAdFullScreen(
        adUnit: AdUnitId,
        context: SplashActivity2,
        adChoicePosition: Int,
    ): NativeAd2? = coroutineScope {
        (adUnit as? AdUnitId.AdUnitIdTriple)?.let {
            loadTripleNativeId(
                context,
                it.adUnitIdHighPriority, it.adUnitIdMediumPriority, it.adUnitIdLowPriority,
                adChoicePosition
            )
        }
    }

    private suspend fun loadTripleNativeId(
        context: SplashActivity2,
        adUnitIdHighPriority: String,
        adUnitIdMediumPriority: String,
        adUnitIdLowPriority: String,
        adChoicePosition: Int,
    ): NativeAd2? {
        // High priority attempt
        if (RemoteConfig2.instance.getBoolean2(RemoteConfigFlag.Show106SplONativeHighFlag) && RemoteConfig2.instance
                .getBoolean2(RemoteConfigFlag.EnableAllAdsFlag)
        ) {
            // The key names the manager entry for this tier, so each tier's preload and state
            // lookup use a separate slot.
            currentPreloadKey = "106_SPL_O_NATIVE_HIGH"

            val highAd = preloadNative(currentPreloadKey, context, adUnitIdHighPriority, adChoicePosition)
            if (highAd != null) return highAd
        }
        
        // Medium priority attempt  
        if (RemoteConfig2.instance.getBoolean2(RemoteConfigFlag.Show106SplONativeHigh1Flag) && RemoteConfig2.instance
                .getBoolean2(RemoteConfigFlag.EnableAllAdsFlag)
        ) {
            currentPreloadKey = "106_SPL_O_NATIVE_HIGH_1"
            
            val mediumAd = preloadNative(currentPreloadKey, context, adUnitIdMediumPriority, adChoicePosition)
            if (mediumAd != null) return mediumAd
        }
        
        // Low priority fallback
        currentPreloadKey = "106_SPL_O_NATIVE"
        // The low tier runs without checking any flag, even EnableAllAdsFlag, and its result is
        // returned even when it is null.
        return preloadNative(currentPreloadKey, context, adUnitIdLowPriority, adChoicePosition)
    }

    private suspend fun preloadNative(
        loadKey: String,
        context: SplashActivity2,
        adUnitId: String,
        adChoicePosition: Int,
    ): NativeAd2? {
        NativeAdPreloadManager.instance.preload(
            loadKey, context, NativeLoadSingleStrategy(adUnitId, adChoicePosition), 1
        )

        delay(100)
        // Wait for ad to be loaded
        val state = NativeAdPreloadManager.instance.preloadStates[loadKey] ?: return null

        // Suspends until the preload settles; an empty result yields null, which sends
        // loadTripleNativeId on to the next tier.
        val ad = state.awaitAndPeek()
        return ad?.nativeAd
    }
}
