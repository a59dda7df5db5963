package app.ads.interstitial

import adconfig.AdConfig
import android.app.Activity
import app.nativeadpreload.NativeAdPreloadManager

/** The call form preloadAd(manager, activity, config) of the first-open ad helpers (= manager.preloadAd(activity, config)). */
fun preloadAd(manager: NativeAdPreloadManager, activity: Activity, config: AdConfig?) =
    manager.preloadAd(activity, config)

/** Same as [preloadAd] (the form the template-3 onboarding ad helpers call). */
fun preloadAd2(manager: NativeAdPreloadManager, activity: Activity, config: AdConfig?) =
    manager.preloadAd(activity, config)
