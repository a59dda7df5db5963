/*
 * Turns native-ad load results into events on SharedAdState.eventFlow. Each event is a one-entry
 * map under the key key_native_select_photo, holding either a Loaded state with the ad or Failed.
 */
package ads

import app.ads2.AdCallback
import admodel.AdError2
import app.ads2.NativeAd2
import ads.callback.forward.AdCallbackRegistry
import com.ads.control.helper.adnative.params.NativeResult
import com.ads.control.helper.adnative.params.NativeAdState

class NativeAdListener : AdCallback() {
    override fun onNativeAdLoaded(nativeAd: NativeAd2) {
        super.onNativeAdLoaded(nativeAd)
        // tryEmit does not suspend and its Boolean result is ignored, so an event the flow cannot
        // take is lost.
        SharedAdState.eventFlow.tryEmit(
            mapOf(
                "key_native_select_photo" to NativeAdState.Loaded(
                    NativeResult.Loaded(0L, nativeAd, AdCallbackRegistry())
                )
            )
        )
    }

    override fun onAdFailedToLoad(adError: AdError2?) {
        super.onAdFailedToLoad(adError)
        SharedAdState.eventFlow.tryEmit(
            mapOf(
                "key_native_select_photo" to NativeAdState.Failed
            )
        )
    }
}
