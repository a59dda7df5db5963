package app.targeting

import app.nativead.NativeAdConfig

/**
 * A native ad with two ad units: the first (high-floor) unit is tried first, the second when the
 * first brings no ad.
 */
open class TargetingConfig(
    val firstTimeAdUnitId: String,
    val secondTimeAdUnitId: String,
    canShowAds: Boolean = true,
    layoutId: Int = 0,
    canReloadAds: Boolean = true
) : NativeAdConfig(firstTimeAdUnitId, canShowAds, canReloadAds, layoutId)
