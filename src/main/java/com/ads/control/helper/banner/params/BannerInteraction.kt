/*
 * Events in a banner's display cycle: Clickable carries a minimum display time, and Ready an
 * optional loaded result.
 */
package com.ads.control.helper.banner.params

sealed class BannerInteraction {
    object Displayed : BannerInteraction()
    data class Ready(val result: BannerResult.Loaded?) : BannerInteraction()
    object Closed : BannerInteraction()
    data class Clickable(val minimumTimeKeepAdsDisplay: Long) : BannerInteraction()
}
