package nativeload

import android.content.Context
import app.ads2.AdUnitKey
import com.ads.control.helper.adnative.params.NativeResult

/**
 * Loads the high-floor unit first and falls back to the second unit when it brings no ad.
 */
class HighFloorStrategy(
    private val key1: AdUnitKey.OnlyId,
    private val key2: AdUnitKey.OnlyId,
    private val loadOrder: Int
) : NativeLoadStrategy() {

    override suspend fun loadNativeAdWithStrategy(context: Context): NativeResult? {
        val high = loadNativeAd(this, context, key1, loadOrder, true)
        if (high is NativeResult.Loaded) {
            logTesterState("load native ad high floor with result: $key1 $high")
            return high
        }
        return loadNativeAd(this, context, key2, loadOrder, false).also {
            logTesterState("load native ad high floor fallback with result: $key2 $it")
        }
    }
}
