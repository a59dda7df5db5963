/*
 * Extensions that gate ad work on lifecycle state, resume coroutine continuations defensively, and
 * turn an ad config's unit ids into a native preload strategy for the preload manager.
 */
package app.ads.interstitial

import adconfig.AdConfig
import app.ads.interstitial.AdUnitId as AdUnitId2
import app.ads2.AdUnitKey
import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CancellableContinuation
import app.nativeadpreload.NativeAdPreloadManager
import nativeload.HighFloorStrategy
import nativeload.NativeLoadSingleStrategy
import nativeload.NativeLoadStrategy

/**
 * 确保只执行一次的生命周期观察者
 */
suspend fun LifecycleOwner.showWhenResume(onAdFailedToShow: () -> Unit) {
    // 如果已经处于RESUMED状态，立即执行
    if (lifecycle.currentState == Lifecycle.State.RESUMED) {
        // Already resumed: the callback runs at once and no lifecycle observation starts.
        onAdFailedToShow()
        return
    }

    // 否则，监听生命周期变化
    val hasExecuted = AtomicBoolean(false)

    // The block restarts on each entry to RESUMED, and repeatOnLifecycle keeps this call suspended
    // until the lifecycle is destroyed.
    lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        // Resume, pause, resume runs the callback only on the first resume.
        if (hasExecuted.compareAndSet(false, true)) {
            onAdFailedToShow()
        }
    }
}

/**
 * Resumes only while the continuation is still active; any failure is swallowed.
 */
inline fun <T> CancellableContinuation<T>.resumeSafely(result: T) {
    try {
        // Skips a continuation that is no longer active; resuming an already-resumed one would
        // throw.
        if (isActive) {
            resumeWith(Result.success(result))
        }
        Result.success(Unit)
    } catch (e: Throwable) {
        Result.failure<Unit>(e)
    }
}

/**
 * Builds the native load strategy from the config's ad unit ids and starts preloading.
 */
fun NativeAdPreloadManager.preloadAd(activity: Activity, config: AdConfig?) {
    if (config == null) return
    // Double ids pass the high-priority unit as key1 and the low-priority one as key2.
    val nativeLoadStrategy: NativeLoadStrategy = when (config.adUnitId) {
        is AdUnitId2.AdUnitIdSingle -> {
            val singleAdUnitId = config.adUnitId as AdUnitId2.AdUnitIdSingle
            NativeLoadSingleStrategy(
                adUnitId = singleAdUnitId.adUnitId,
                insterstitialAdOrder = config.loadOrder
            )
        }

        is AdUnitId2.AdUnitIdDouble -> {
            val doubleAdUnitId = config.adUnitId as AdUnitId2.AdUnitIdDouble
            HighFloorStrategy(
                key1 = AdUnitKey.OnlyId(
                    adUnitId = doubleAdUnitId.adUnitIdHighPriority
                ),
                key2 = AdUnitKey.OnlyId(
                    adUnitId = doubleAdUnitId.adUnitIdLowPriority
                ),
                loadOrder = config.loadOrder
            )
        }

        is AdUnitId2.AdUnitIdTriple -> {
            // Triple ids have no strategy here, so nothing is preloaded.
            return
        }
    }

    // Delegates to the manager's four-argument preloadAd, keyed by config.key.
    preloadAd(
        config.key,
        activity,
        nativeLoadStrategy,
        1
    )
}
