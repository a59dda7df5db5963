/*
 * Before asking for the full screen onboarding native ad, this waits for the first of four preload
 * keys that is still loading to finish, then has the fragment's native ad helper send a create
 * request.
 */
package app.onboarding3

import app.nativeadpreload.NativeAdPreloadManager
import com.ads.control.helper.adnative.params.NativeAdParam

internal suspend fun awaitNativePreloadToRequestAd(
    onboarding: OnboardingNativeAdFullScreenFragment
) {
    // Pick the first full screen preload key that is still in progress
    val adKey = when {
        NativeAdPreloadManager.getInstance().isLoading("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR") ->
            "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR"

        NativeAdPreloadManager.getInstance().isLoading("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1") ->
            "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1"

        NativeAdPreloadManager.getInstance().isLoading("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_2") ->
            "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_2"

        NativeAdPreloadManager.getInstance().isLoading("PRELOAD_KEY_NATIVE_OB_FULL_SCR_ALL_PRICE") ->
            "PRELOAD_KEY_NATIVE_OB_FULL_SCR_ALL_PRICE"

        else -> ""
    }
    // An empty key means none of the four keys is loading, so nothing is awaited and the request
    // goes out at once.
    if (adKey.isNotEmpty()) {
        NativeAdPreloadManager.getInstance().getOrAwaitAdNative(adKey)
    }
    onboarding.getNativeAdHelper()?.requestAds(NativeAdParam.Request.Create)
}
