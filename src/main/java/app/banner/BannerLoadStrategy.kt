package app.banner

import ads.callback.forward.AdCallbackRegistry
import app.ads2.AdManager
import app.ads2.AdUnitKey
import app.ads2.resumeIfActive
import admodel.AdError2
import app.ads.banner.AdmobBannerLoader
import android.app.Activity
import android.util.Log
import app.ads.banner.BannerCallback
import bannertype.BannerSize
import bannertype.BannerTypeHolder
import app.billing.BillingManager
import com.ads.control.helper.banner.params.BannerResult
import com.google.android.gms.ads.LoadAdError
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.atomic.AtomicBoolean

sealed class BannerLoadStrategy {
    val loadStateFlow = lazy { AdCallbackRegistry() }

    val isLoading = AtomicBoolean(false)

    /** Writes ad state messages to the error log when tester logging is enabled. */
    fun logAdState(message: String) {
        val tag = "FOR_TESTER_AD_STATE"
        if (AdManager.getInstance().isAdsEnabled) {
            Log.e(tag.uppercase(), message)
        }
    }

    abstract suspend fun loadAdWithStrategy(activity: Activity): BannerResult?

    open suspend fun loadBannerAd(
        activity: Activity,
        adUnit: AdUnitKey.OnlyId,
        bannerType: BannerTypeHolder,
        bannerSize: BannerSize,
        isHighFloor: Boolean,
    ): BannerResult {
        isLoading.compareAndSet(false, true)
        logAdState("Ad with id($adUnit) starting load ad ...")
        val loader = AdmobBannerLoader
        val request = AdmobBannerLoader.AdmobRequest(
            activity,
            adUnit,
            bannerType,
            bannerSize,
        )

        val callbackForward = loadStateFlow.value.createEventForwarder(isHighFloor = isHighFloor)

        return try { suspendCancellableCoroutine { cont ->
            val callback = BannerCallback(cont)
            // Purchased users get no ads: fail right away without loading.
            if (BillingManager.getInstance().hasActivePurchase) {
                cont.resumeIfActive(
                    AdError2(
                        LoadAdError(
                            1999,
                            "App isPurchased",
                            "",
                            null,
                            null,
                        )
                    ).let { BannerResult.FailToLoad(it, request.adUnitId) }
                )
            } else {
                loader.load(request, callback, callbackForward)
            }
        }.also {
            if (it is BannerResult.Loaded) {
                logAdState("Ad with id($adUnit) has loaded with result: $it")
            } else if (it is BannerResult.FailToLoad) {
                logAdState("Ad with id($adUnit) has load error with result: $it")
            }
        }
        } finally {
            isLoading.compareAndSet(true, false)
        }
    }

}
