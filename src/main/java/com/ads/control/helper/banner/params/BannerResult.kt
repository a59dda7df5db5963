/*
 * Outcome of a banner load: Loaded wraps the banner, its load time and its callback registry,
 * while FailToLoad also works as a throwable Exception.
 */
package com.ads.control.helper.banner.params

import ads.callback.forward.AdCallbackRegistry
import admodel.AdError2

sealed interface BannerResult {
    data class Loaded(val timeLoaded: Long, val bannerAd: BannerAd, val callback: AdCallbackRegistry) :
        BannerResult {
        override fun toString(): String {
            val unit = bannerAd.adUnitId
            // Only AdMob banners append ",type:" and their banner type, while MAX banners append
            // an empty string.
            val type = when (bannerAd) {
                is BannerAd.AdmobBanner -> ",type:${bannerAd.bannerType}"
                else-> ""
            }
            return ("Loaded(adUnitId:$unit, timeLoaded:${timeLoaded}ms " + type)
        }
    }

    /**
     * Unlike the native failure, adUnitId here is non-null.
     */
    data class FailToLoad(val adError: AdError2?, val adUnitId: String) : Exception(
        adError?.getMessage()
    ), BannerResult {
        override fun toString(): String {
            return "FailToLoad(${adError?.getMessage() ?: "error"})"
        }
    }
}
