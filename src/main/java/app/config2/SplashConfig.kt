package app.config2

/**
 * layoutNativeFullScreen falls back to a dummy layout when no layout is given.
 */
data class SplashConfig(
    val banner: List<String>,
    val nativeAdConfig: NativeAdConfig?,
    val interstitialAd: List<String>,
    val nativeAdFullScreenConfig: NativeAdConfig?,
    val layoutNativeFullScreen: Int = R.layout.layout_native_full_screen_dummy,
) {
    /** The splash interstitial ad units (the same list as interstitialAd). */
    val items: List<String> get() = interstitialAd
}
