/*
 * Loads a native ad from one unit, with highFloor set to false, and returns the result after
 * logging it through logTesterState.
 */
package nativeload

import app.ads2.AdUnitKey
import android.content.Context
import com.ads.control.helper.adnative.params.NativeResult

class NativeLoadSingleStrategy(
    private val adUnitId : AdUnitKey.OnlyId,
    private val insterstitialAdOrder : Int
) : NativeLoadStrategy() {

    /**
     * Takes a raw id string and wraps it in AdUnitKey.OnlyId for the primary constructor.
     */
    constructor(adUnitId : String, insterstitialAdOrder : Int) : this(
        AdUnitKey.OnlyId(adUnitId),
        insterstitialAdOrder
    )

    override suspend fun loadNativeAdWithStrategy(context: Context): NativeResult? {
        return loadNativeAd(this, context, adUnitId, insterstitialAdOrder, false).also {
            logTesterState("load native ad single with result: $adUnitId $it")
        }
    }
}
