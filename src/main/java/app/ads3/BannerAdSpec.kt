/*
 * Chooses between a banner for an ad unit id and no banner.
 */
package app.ads3

import app.ads.interstitial.AdUnitId

sealed interface BannerAdSpec {
    data class Banner(val adUnitId: AdUnitId) : BannerAdSpec
    data object NoAd : BannerAdSpec
}
