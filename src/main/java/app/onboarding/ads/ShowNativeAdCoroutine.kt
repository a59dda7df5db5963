/*
 * Shows the full-screen onboarding native ad in the given activity. It chooses a preload key,
 * reads the layout from the splash template config, and builds an ad config from that key's ad
 * unit ids. A presenter is then created from that config, bound to the activity's ad container and
 * shimmer views, given the same key, and asked to request ads.
 */
package app.onboarding.ads

import app.ads.interstitial.AdPresenterFactory
import app.ads.interstitial.AdUnitId
import app.nativead.NativeAdConfig
import app.nativeadpreload.NativeAdPreloadManager
import app.prefs.remote.AdLayoutType
import app.pelletix.SplashDebugLogger
import app.pelletix.VslTemplate4Config
import ads.preload.PreloadConfigs
import app.targeting.TargetingConfig as NativeAdConfigs
import com.ads.control.helper.adnative.params.NativeAdParam
import com.elrino.firstopen.R
import com.elrino.firstopen.pelletix.onboarding.reuse.VslNativeFullScrReuseActivity
import com.facebook.shimmer.ShimmerFrameLayout
import android.widget.FrameLayout

class ShowNativeAdCoroutine(private val activity: VslNativeFullScrReuseActivity) {

    fun showNativeAd() {
        // The _1 key is used only when this primary key has no preloaded ad and the _1 key does;
        // if neither has one, the primary key stays.
        var preloadKey = "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR"
        if (!NativeAdPreloadManager.instance.hasPreloadedAd(preloadKey)) {
            val preloadKey1 = "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1"
            if (NativeAdPreloadManager.instance.hasPreloadedAd(preloadKey1)) {
                preloadKey = preloadKey1
            }
        }
        // The cast and !! throw if the splash template is not a VslTemplate4Config or has no
        // full-screen native ad config.
        val layoutType = (SplashDebugLogger.instance.configTemplate as VslTemplate4Config).splashConfig.nativeAdFullScreenConfig!!.getLayout(
            AdLayoutType.LAYOUT_1)
        val admobNativeAdConfig = PreloadConfigs.buildPreloadConfig(preloadKey).adUnitId
        // The when covers all three ad unit shapes. A single id builds a NativeAdConfig, while
        // double and triple both pass only their high and low priority ids.
        val adConfig = when (admobNativeAdConfig) {
            is AdUnitId.AdUnitIdSingle -> {
                NativeAdConfig(
                    canShowAds = true,
                    canReloadAds = true,
                    adUnitId = admobNativeAdConfig.adUnitId,
                    layoutId = layoutType,
                )
            }

            is AdUnitId.AdUnitIdDouble -> {
                NativeAdConfigs(
                    admobNativeAdConfig.adUnitIdHighPriority,
                    admobNativeAdConfig.adUnitIdLowPriority,
                    true,
                    layoutType,
                    true,)
            }

            is AdUnitId.AdUnitIdTriple -> {
                NativeAdConfigs(
                    admobNativeAdConfig.adUnitIdHighPriority,
                    admobNativeAdConfig.adUnitIdLowPriority,
                    true,
                    layoutType,
                    true)
            }
        }
        val nativePresenter = AdPresenterFactory.createNativeAdPresenter(
            activity,
            activity,
            adConfig,)
        nativePresenter.bindContentView(activity.findViewById<FrameLayout>(R.id.native_ad_container_vsl_4))
        nativePresenter.bindShimmerLayout(activity.findViewById<ShimmerFrameLayout>(R.id.shimmer_container_native_vsl_4))
        nativePresenter.setPreloadKey(preloadKey, true)
        nativePresenter.requestAds(NativeAdParam.Request.Create)
    }
}
