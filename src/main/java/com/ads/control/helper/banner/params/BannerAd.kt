/*
 * Wraps a loaded banner from either AdMob or AppLovin MAX behind one type that exposes the ad unit
 * id and the view to show.
 */
package com.ads.control.helper.banner.params

import android.view.View
import android.view.ViewGroup
import com.applovin.mediation.ads.MaxAdView
import com.google.android.gms.ads.AdView
import bannertype.BannerTypeHolder

/**
 * Both subclasses pass their ad view as container, so container and view refer to the same object.
 */
sealed class BannerAd(val container: ViewGroup) {
    abstract val adUnitId: String
    abstract val view: View

    data class AdmobBanner(val adView: AdView, override val adUnitId: String, val bannerType: BannerTypeHolder) : BannerAd(adView) {
        override val view: View get() = adView

        override fun toString(): String {
            return "Admob(adView=$adView, adUnitId=$adUnitId, bannerType=$bannerType)"
        }
    }

    data class MaxBanner(val adView: MaxAdView, override val adUnitId: String) : BannerAd(adView) {
        override val view: View get() = adView

        override fun toString(): String {
            return "Max(adView=$adView, adUnitId=$adUnitId)"
        }
    }
}
