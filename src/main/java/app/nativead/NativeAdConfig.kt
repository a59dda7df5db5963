package app.nativead

import app.ads.layout.NativeLayoutMediation

/**
 * Settings of one native ad shown by NativeAdHelper: the ad unit, whether the ad may load and show,
 * whether it reloads when the screen resumes, and the layout it is shown in. pendingItems are the
 * layouts for ads served by given mediation networks; lifecycle events are debounced by
 * debounceTime.
 */
open class NativeAdConfig(
    val adUnitId: String,
    val canShowAds: Boolean = true,
    val canReloadAds: Boolean = true,
    val layoutId: Int = 0
) : adloader.NativeAdConfig {
    var pendingItems: List<NativeLayoutMediation> = emptyList()
    val debounceTime: Long = 500L

    override fun isLoadAllowed(): Boolean = canShowAds

    override fun isReloadEnabled(): Boolean = canReloadAds
}
