package app.ads.interstitial

import android.app.Activity
import androidx.lifecycle.Lifecycle
import app.nativead.NativeAdConfig
import app.nativead.NativeAdHelper
import app.targeting.TargetingConfig

/**
 * In the first branch the value is smart-cast to TargetingConfig, so overload resolution sees that
 * static type.
 */
fun createNativeAdPresenter(
    activity: Activity,
    lifecycle: Lifecycle,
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
    // A triple reaches else and throws a plain Throwable, which catch (e: Exception) does not
    // catch.
    return when (adUnitId) {
        is AdUnitId.AdUnitIdSingle -> {
            // Refresh after resume is always on, whatever isAutoRefresh is.
            NativeAdConfig(
                isAutoRefresh = isAutoRefresh,
                isRefreshAfterResume = true,
                adUnitId = adUnitId.adUnitId,
                refreshSeconds = refreshSeconds
            )
        }

        is AdUnitId.AdUnitIdDouble -> {
            // The high priority id goes to firstTimeAdUnitId and the low priority id to
            // secondTimeAdUnitId.
            TargetingConfig(
                firstTimeAdUnitId = adUnitId.adUnitIdHighPriority,
                secondTimeAdUnitId = adUnitId.adUnitIdLowPriority,
                isAutoRefresh = isAutoRefresh,
                refreshSeconds = refreshSeconds,
                isRefreshAfterResume = true
            )
        }

        else -> throw Throwable("The ad unit id quantity does not match, please check again!")
    }
}
