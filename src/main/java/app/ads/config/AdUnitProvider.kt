package app.ads.config

import app.ads.interstitial.AdUnitId
import app.pelletix.SplashDebugLogger

/**
 * Ad units of the full-screen native splash, from the splash config's full-screen native.
 */
object AdUnitProvider {
    const val preloadKey = "106_SPL_O_NATIVE_HIGH"

    fun adUnitId(): AdUnitId {
        val ids = SplashDebugLogger.config.splashConfig.nativeAdFullScreenConfig?.adUnits.orEmpty()
        return when (ids.size) {
            0 -> throw Throwable("No ad unit id provided")
            1 -> AdUnitId.AdUnitIdSingle(ids[0])
            2 -> AdUnitId.AdUnitIdDouble(ids[0], ids[1])
            else -> AdUnitId.AdUnitIdTriple(ids[0], ids[1], ids[2])
        }
    }
}
