/*
 * Lifecycle of one banner ad from idle through loading to loaded, failed or destroyed, and only
 * Loaded carries data.
 */
package com.ads.control.helper.banner.params

/**
 * Unified state for a banner ad.
 */
sealed class BannerState {

    object Idle : BannerState()
    object Loading : BannerState()

    data class Loaded(val result: BannerResult.Loaded): BannerState() {
        override fun toString(): String {
            return "Loaded(result=$result)"
        }
    }
    object Failed : BannerState()
    object Destroyed : BannerState()
}
