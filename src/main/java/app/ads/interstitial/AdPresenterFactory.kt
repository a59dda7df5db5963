/*
 * Turns an AdUnitId into a native ad configuration, then turns that configuration into a
 * NativeAdHelper. AdPresenterFactory forwards to the same two top-level functions. Callers first
 * build the config with createAdConfig, then pass it with an Activity and a LifecycleOwner to
 * createNativeAdPresenter.
 */
package app.ads.interstitial

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import app.nativead.NativeAdConfig
import app.nativead.NativeAdHelper
import app.targeting.TargetingConfig

fun createNativeAdPresenter(
    activity: Activity,
    lifecycle: LifecycleOwner,
    nativeAdConfig: NativeAdConfig
) = when (nativeAdConfig) {
    is TargetingConfig -> NativeAdHelper(activity, lifecycle, nativeAdConfig)
    else -> NativeAdHelper(activity, lifecycle, nativeAdConfig)
}

fun createAdConfig(
    adUnitId: AdUnitId,
    isAutoRefresh: Boolean,
    refreshSeconds: Int
): NativeAdConfig {
    // Single ids give a plain NativeAdConfig and double ids give a TargetingConfig. isAutoRefresh
    // goes into canShowAds, refreshSeconds goes into layoutId, and canReloadAds is always true. An
    // AdUnitIdTriple falls to the else branch and throws a bare Throwable, which a catch block for
    // Exception does not intercept.
    return when (adUnitId) {
        is AdUnitId.AdUnitIdSingle -> {
            NativeAdConfig(
                canShowAds = isAutoRefresh,
                canReloadAds = true,
                adUnitId = adUnitId.adUnitId,
                layoutId = refreshSeconds
            )
        }

        is AdUnitId.AdUnitIdDouble -> {
            // The high priority id goes first: AdUnitIdDouble("a", "b") yields firstTimeAdUnitId
            // "a" and secondTimeAdUnitId "b".
            TargetingConfig(
                firstTimeAdUnitId = adUnitId.adUnitIdHighPriority,
                secondTimeAdUnitId = adUnitId.adUnitIdLowPriority,
                canShowAds = isAutoRefresh,
                layoutId = refreshSeconds,
                canReloadAds = true
            )
        }

        else -> throw Throwable("The ad unit id quantity does not match, please check again!")
    }
}

/** The same two factories, for callers that name them through AdPresenterFactory. */
object AdPresenterFactory {
    fun createNativeAdPresenter(activity: Activity, lifecycle: LifecycleOwner, nativeAdConfig: NativeAdConfig) =
        app.ads.interstitial.createNativeAdPresenter(activity, lifecycle, nativeAdConfig)

    fun createAdConfig(adUnitId: AdUnitId, isAutoRefresh: Boolean, refreshSeconds: Int): NativeAdConfig =
        app.ads.interstitial.createAdConfig(adUnitId, isAutoRefresh, refreshSeconds)
}
