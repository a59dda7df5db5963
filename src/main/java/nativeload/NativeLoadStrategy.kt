/*
 * Base for strategies that decide which native ad units to load and in what order. Subclasses
 * implement loadNativeAdWithStrategy by calling the shared loadNativeAd helper one or more times.
 * That helper runs the loader on the main dispatcher with the strategy's lazily built callback
 * registry. It flags the strategy as loading for the duration of the call and logs each outcome.
 */
package nativeload

import app.ads2.AdManager
import app.ads2.AdUnitKey
import android.content.Context
import android.util.Log
import ads.callback.forward.AdCallbackRegistry
import com.ads.control.helper.adnative.params.NativeResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.nativead.NativeAdConfig
import app.nativead.NativeAdLoadCoroutine
import app.targeting.TargetingConfig
import java.util.concurrent.atomic.AtomicBoolean

abstract class NativeLoadStrategy {

    /**
     * Built on the first loadNativeAd call for this strategy and reused by every later load,
     * including a fallback attempt.
     */
    val adManager = lazy { AdCallbackRegistry() }

    abstract suspend fun loadNativeAdWithStrategy(context: Context): NativeResult?

    /** Loads with this strategy; null when no ad was loaded. */
    suspend fun loadAd(context: Context): NativeResult.Loaded? = loadNativeAdWithStrategy(context) as? NativeResult.Loaded

    private val loading = AtomicBoolean(false)

    companion object {
        /**
         * The strategy for a native ad config: a config with two units tries the high-floor unit
         * first, any other loads its one unit.
         */
        operator fun invoke(context: Context, config: NativeAdConfig): NativeLoadStrategy = when (config) {
            is TargetingConfig -> HighFloorStrategy(
                AdUnitKey.OnlyId(config.firstTimeAdUnitId),
                AdUnitKey.OnlyId(config.secondTimeAdUnitId),
                1
            )
            else -> NativeLoadSingleStrategy(config.adUnitId, 1)
        }

        // Writes at error level under an uppercase tag, and only while ads are enabled.
        fun logTesterState(msg : String){
            if(AdManager.getInstance().isAdsEnabled){
                Log.e("FOR_TESTER_AD_STATE".uppercase(), msg)
            }
        }

        suspend fun loadNativeAd(
            strategy: NativeLoadStrategy,
            context: Context,
            adUnitId: AdUnitKey.OnlyId,
            insterstitialAdOrder: Int,
            highFloor: Boolean
        ): NativeResult {
            // Marks the strategy as loading. If a load is already in flight, the flag simply stays
            // true.
            strategy.loading.compareAndSet(false, true)
            logTesterState("Ad with id($adUnitId) starting load ad ...")
            val manager = strategy.adManager.value
            // The loader always runs on the main dispatcher, so callers may suspend here from any
            // thread.
            val result = try { withContext(
                Dispatchers.Main
            ) {
                NativeAdLoadCoroutine.invoke(
                    manager,
                    context,
                    adUnitId,
                    insterstitialAdOrder,
                    highFloor
                )
            }
            } finally {
                // Cleared even when the loader throws or the coroutine is cancelled.
                strategy.loading.compareAndSet(true, false)
            }
            // Only loaded and failed results get a log line. Any other result is returned without
            // one.
            when (result) {
                is NativeResult.Loaded -> {
                    logTesterState("Ad with id($adUnitId) has loaded with result: $result")
                }
                is NativeResult.FailToLoad -> {
                    logTesterState("Ad with id($adUnitId) has load error with result: $result")
                }
            }
            return result
        }
    }
}
