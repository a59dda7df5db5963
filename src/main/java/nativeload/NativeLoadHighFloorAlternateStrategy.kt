/*
 * Loads a native ad from the high-floor unit first and retries once with the all-price unit only
 * when that attempt returns FailToLoad. Any other result is returned unchanged.
 */
package nativeload

import app.ads2.AdUnitKey
import android.content.Context
import com.ads.control.helper.adnative.params.NativeResult

class NativeLoadHighFloorAlternateStrategy(
    private val adUnitIdHighFloor : AdUnitKey.OnlyId,
    private val adUnitIdAllPrice : AdUnitKey.OnlyId,
    private val insterstitialAdOrder : Int
) : NativeLoadStrategy() {
    override suspend fun loadNativeAdWithStrategy(context: Context): NativeResult? {
        return loadNativeAd(this, context,  adUnitIdHighFloor, insterstitialAdOrder, true).let {
            if (it is NativeResult.FailToLoad) {
                // The fallback passes highFloor as false, and its result is returned even if it
                // also fails.
                loadNativeAd(this, context, adUnitIdAllPrice, insterstitialAdOrder, false)
            } else it
        }
    }
}
