/*
 * Turns the callback-based AdLoader of Google Mobile Ads into one suspending call that returns a
 * NativeResult. The purchase check runs first; otherwise the loader is built with a native-ad
 * handler and an AdListener. Each event is forwarded to the registry's callbacks before the
 * coroutine is resumed with Loaded or FailToLoad.
 */
package app.nativead

import admodel.AdError2
import ads.admob.RewardedAdManager
import ads.callback.forward.AdCallbackRegistry
import android.content.Context
import app.ads2.AdUnitKey
import app.ads2.NativeAd2
import app.billing.BillingManager
import com.ads.control.helper.adnative.params.NativeResult
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Loads one native ad for one ad unit and reports its events to the registry's callbacks. With an
 * active purchase no ad is requested and the result is a failure without error.
 */
object NativeAdLoadCoroutine {
    suspend fun invoke(
        registry: AdCallbackRegistry,
        context: Context,
        adUnitId: AdUnitKey.OnlyId,
        loadOrder: Int,
        highFloor: Boolean
    ): NativeResult {
        val unitId = adUnitId.adUnitId
        if (BillingManager.getInstance().hasActivePurchase) {
            return NativeResult.FailToLoad(null, unitId)
        }
        // startTime lets Loaded carry the load duration in milliseconds; an ad arriving 850 ms
        // after the request reports 850.
        val startTime = System.currentTimeMillis()
        return suspendCancellableCoroutine { continuation ->
            AdLoader.Builder(context, unitId)
                .forNativeAd { nativeAd ->
                    val nativeAd2 = NativeAd2(unitId, nativeAd)
                    registry.forEachCallback { it.onNativeAdLoaded(nativeAd2) }
                    // The isActive check keeps a second event, or one arriving after the caller
                    // was cancelled, from resuming the continuation again, which would throw.
                    if (continuation.isActive) {
                        continuation.resume(NativeResult.Loaded(System.currentTimeMillis() - startTime, nativeAd2, registry))
                    }
                }
                .withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        val adError = AdError2(loadAdError)
                        registry.forEachCallback { it.onAdFailedToLoad(adError) }
                        if (continuation.isActive) {
                            continuation.resume(NativeResult.FailToLoad(adError, unitId))
                        }
                    }

                    // Clicks and impressions resume nothing; they only go to the registry's
                    // callbacks.
                    override fun onAdClicked() {
                        registry.forEachCallback { it.onAdClicked() }
                    }

                    override fun onAdImpression() {
                        registry.forEachCallback { it.onAdImpression() }
                    }
                })
                .build()
                .loadAd(RewardedAdManager.getInstance().buildAdRequest(null, unitId))
        }
    }
}
