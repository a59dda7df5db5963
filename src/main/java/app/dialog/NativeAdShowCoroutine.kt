/*
 * Shows a native ad in the full-screen splash activity. It reads the current ad unit from
 * AdUnitProvider and takes the LAYOUT_1 layout from the splash template config. It then wraps both
 * in a config whose type depends on how many IDs the unit holds. A presenter built from that
 * config is bound to the placeholder and shimmer views and given the preload key, in that order,
 * before the request is issued.
 */
package app.dialog

import android.widget.FrameLayout
import app.ads.config.AdUnitProvider
import app.ads.interstitial.AdPresenterFactory
import app.ads.interstitial.AdUnitId
import app.nativead.NativeAdConfig
import app.targeting.TargetingConfig as MultiFloorNativeAdConfig
import app.prefs.remote.AdLayoutType
import app.pelletix.SplashDebugLogger
import app.pelletix.VslTemplate4Config
import com.ads.control.helper.adnative.params.NativeAdParam
import com.elrino.firstopen.R
import com.elrino.firstopen.pelletix.splash.VslNativeSplashFullScrActivity
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * Builds the native ad config for the current ad unit and shows it in the splash placeholder.
 */
fun VslNativeSplashFullScrActivity.showNativeAd() {
    val adUnit = AdUnitProvider.adUnitId()
    val layoutType = AdLayoutType.LAYOUT_1
    // The cast and the !! throw if the current template is not a VslTemplate4Config or has no
    // full-screen native config.
    val native_1 = (SplashDebugLogger.instance.configTemplate as VslTemplate4Config)
        .splashConfig.nativeAdFullScreenConfig!!.getLayout(layoutType)
    // A single ID gets a plain NativeAdConfig. Double and triple units both build the same
    // two-floor config from just their high- and low-priority IDs.
    val nativeAdConfig =
        when (adUnit) {
            is AdUnitId.AdUnitIdSingle -> NativeAdConfig(
                canShowAds = true,
                canReloadAds = true,
                adUnitId = adUnit.adUnitId,
                layoutId = native_1
            )
            is AdUnitId.AdUnitIdDouble -> MultiFloorNativeAdConfig(
                adUnit.adUnitIdHighPriority,
                adUnit.adUnitIdLowPriority,
                true,
                native_1,
                true
            )
            is AdUnitId.AdUnitIdTriple -> MultiFloorNativeAdConfig(
                adUnit.adUnitIdHighPriority,
                adUnit.adUnitIdLowPriority,
                true,
                native_1,
                true
            )
        }

    // The activity is passed as both of the first two arguments.
    val helper =
        AdPresenterFactory.createNativeAdPresenter(
            this,
            this,
            nativeAdConfig
        )

    // The content view, the shimmer and the preload key are all set on the helper before
    // requestAds issues the request.
    val adView = findViewById<FrameLayout>(R.id.fl_adplaceholder)
    helper.bindContentView(adView)

    val shimmer = findViewById<ShimmerFrameLayout>(R.id.shimmer_container_native)
    helper.bindShimmerLayout(shimmer)
    helper.setPreloadKey(AdUnitProvider.preloadKey, true)
    helper.requestAds(NativeAdParam.Request.Create)
}
