/*
 * Lists the ad choices: no ad, or an interstitial, native or app-open ad for an ad unit id.
 */
package app.ads3

import app.ads.interstitial.AdUnitId

sealed interface AdSpec {
    data object NoAd : AdSpec
    data class InterstitialAd(val adUnitId: AdUnitId) : AdSpec
    data class NativeAd(val adUnitId: AdUnitId) : AdSpec
    data class AppOpenAd(val adUnitId: AdUnitId) : AdSpec
}
