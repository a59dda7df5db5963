/*
 * Loads interstitial ads from one, two or three ad unit ids in priority order and shows a loaded
 * ad. loadInterstitialAd picks the path by AdUnitId variant, every attempt goes through
 * loadAdWithTimeout, and the first non-null ad is returned. The result is kept in the shared
 * interstitialAd field, which the load callback also writes. showInterstitial takes an ad,
 * normally one from the loader, and shows it from the activity's lifecycle scope.
 */
package app.ads.interstitial

import android.content.Context
import android.util.Log
import androidx.lifecycle.lifecycleScope
import admodel.AdError2
import admodel.InterstitialAd2
import app.ads2.AdCallback
import app.ads2.AdManager
import androidx.appcompat.app.AppCompatActivity
import firstopen.splash.SplashActivity2
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

object InterstitialAdManager {
    /**
     * Per-attempt cap: a single load waits at most 30 seconds, and this is the default timeout of
     * loadAdWithTimeout.
     */
    private const val delayMillis: Long = 30000
    /**
     * Total budget for the triple-id chain only; the single and double paths do not use it.
     */
    private const val timeoutMillis: Long = 60000
    /**
     * Last stored ad; loadInterstitialAd overwrites it with its result, null included.
     */
    var interstitialAd: InterstitialAd2? = null

    private suspend fun loadAdWithTimeout(
        context: Context,
        adUnitId: String,
        timeout: Long = delayMillis
    ): InterstitialAd2? {
        // A timeout cancels the suspended wait and yields null, so a slow load is handled like a
        // failed one.
        return withTimeoutOrNull(timeout) {
            suspendCancellableCoroutine { continuation ->
                AdManager.getInstance().loadInterstitialAd(
                    context,
                    adUnitId,
                    object : AdCallback() {
                        override fun onAdFailedToLoad(adError: AdError2?) {
                            super.onAdFailedToLoad(adError)
                            Log.d("FO_loadInterstitial", "$adUnitId onAdFailedToLoad")
                            // Resuming with null lets the caller fall back to the next id.
                            continuation.resume(null)
                        }

                        override fun onInterstitialLoad(interstitialAd: InterstitialAd2?) {
                            super.onInterstitialLoad(interstitialAd)
                            Log.d("FO_loadInterstitial", "$adUnitId inters inters loaded")
                            // Written inside the callback, so the shared field changes on any
                            // successful load before the caller gets the result.
                            InterstitialAdManager.interstitialAd = interstitialAd
                            continuation.resume(interstitialAd)
                        }
                    }
                )
            }
        }
    }

    private suspend fun loadTripleIds(
        activity: AppCompatActivity,
        adUnitIdHighPriority: String,
        adUnitIdMediumPriority: String,
        adUnitIdLowPriority: String
    ): InterstitialAd2? {
        Log.d("FO_loadInterstitial", "loadInterstitialAdTripleIds")
        var interstitialAd: InterstitialAd2?
        val currentTime = System.currentTimeMillis()
        // Elapsed time is measured from before the first attempt, so all three loads share one
        // 60-second budget.
        interstitialAd = loadAdWithTimeout(activity, adUnitIdHighPriority)

        // Each fallback gets what is left of the total budget, capped at the per-ad timeout.
        if (interstitialAd == null) {
            val remainingTime1 = timeoutMillis - (System.currentTimeMillis() - currentTime)
            // Example: the high id fails after 10 s, remaining is 50000, capped to 30000; if
            // medium then times out at 40 s, the low id gets 20000. A non-positive remainder makes
            // withTimeoutOrNull return null at once.
            val timeout1 = minOf(remainingTime1, delayMillis)
            interstitialAd = loadAdWithTimeout(activity, adUnitIdMediumPriority, timeout1)
        } else {
            return interstitialAd
        }

        if (interstitialAd == null) {
            val remainingTime2 = timeoutMillis - (System.currentTimeMillis() - currentTime)
            val timeout2 = minOf(remainingTime2, delayMillis)
            interstitialAd = loadAdWithTimeout(activity, adUnitIdLowPriority, timeout2)
        }
        return interstitialAd
    }

    private suspend fun loadDoubleIds(
        activity: AppCompatActivity,
        adUnitIdHighPriority: String,
        adUnitIdLowPriority: String
    ): InterstitialAd2? {
        Log.d("FO_loadInterstitial", "loadInterstitialAdDoubleIds")
        // No shared budget here: each id gets the full 30 seconds, so the worst case is about 60
        // seconds.
        var interstitialAd2 = loadAdWithTimeout(activity, adUnitIdHighPriority)
        if (interstitialAd2 == null) {
            interstitialAd2 = loadAdWithTimeout(activity, adUnitIdLowPriority)
        }
        return interstitialAd2
    }

    suspend fun loadInterstitialAd(activity: SplashActivity2, adUnitId: AdUnitId): InterstitialAd2? {
        // The when has no else branch, so every AdUnitId variant must be handled; a new variant
        // needs a branch here.
        val interstitialAd = when (adUnitId) {
            is AdUnitId.AdUnitIdSingle -> {
                Log.d("TAG", "loadInterstitialAd: ${adUnitId.adUnitId}")
                loadAdWithTimeout(activity, adUnitId.adUnitId)
            }

            is AdUnitId.AdUnitIdDouble -> {
                Log.d(
                    "TAG",
                    "loadInterstitialAd: ${adUnitId.adUnitIdHighPriority} - ${adUnitId.adUnitIdLowPriority}"
                )
                loadDoubleIds(activity, adUnitId.adUnitIdHighPriority, adUnitId.adUnitIdLowPriority)
            }

            is AdUnitId.AdUnitIdTriple -> {
                Log.d(
                    "TAG",
                    "loadInterstitialAd: ${adUnitId.adUnitIdHighPriority} - ${adUnitId.adUnitIdMediumPriority} ${adUnitId.adUnitIdLowPriority}"
                )
                loadTripleIds(
                    activity,
                    adUnitId.adUnitIdHighPriority,
                    adUnitId.adUnitIdMediumPriority,
                    adUnitId.adUnitIdLowPriority
                )
            }
        }
        // Replaces any earlier stored ad, also with null when every id failed.
        InterstitialAdManager.interstitialAd = interstitialAd
        return interstitialAd
    }

    fun showInterstitial(
        activity: AppCompatActivity,
        onAdClicked: () -> Unit = {},
        onAdImpression: () -> Unit = {},
        onNextAction: () -> Unit = {},
        onAdClose: () -> Unit = {},
        adCallback: InterstitialAd2?
    ) {
        // Built before the null check, so it is created even when no ad is shown.
        val adCallback2 = InterstitialAdCallback(
            activity,
            onNextAction,
            onAdImpression,
            onAdClicked,
            onAdClose,
            adCallback
        )
        // With no ad, onNextAction runs right away and the show path is skipped.
        if (adCallback != null) {
            // Tied to the activity's lifecycleScope, so showing is cancelled if the activity is
            // destroyed first.
            activity.lifecycleScope.launch {
                showInterstitialCoroutine(activity, adCallback, adCallback2)
            }
        } else {
            onNextAction()
        }
    }
}
