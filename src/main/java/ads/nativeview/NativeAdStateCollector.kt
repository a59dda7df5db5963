/*
 * Passes native ad load states from a flow to the view. While an ad is loading, a shimmer
 * placeholder is shown. A loaded result goes to the helper. Any other state hides the whole
 * container.
 */
package ads.nativeview

import android.view.View
import android.widget.FrameLayout
import app.nativead.NativeAdHelper
import app.photopicker.ads.AdsConfigHolder
import ads.SharedAdState
import com.ads.control.helper.adnative.params.NativeAdParam
import com.ads.control.helper.adnative.params.NativeAdState
import com.facebook.shimmer.ShimmerFrameLayout
import kotlinx.coroutines.flow.FlowCollector

class NativeAdStateCollector(
    val adHolder: AdsConfigHolder,
    val shimmerLayout: ShimmerFrameLayout,
    val adController: NativeAdHelper,
    val containerView: FrameLayout
) : FlowCollector<NativeAdState> {

    override suspend fun emit(value: NativeAdState) {
        with(shimmerLayout) {
            when (value) {
                is NativeAdState.Loaded -> {
                    // The shimmer is hidden before the result is handed over as a Ready parameter.
                    visibility = View.GONE
                    adController.requestAds(NativeAdParam.Ready(value.result))
                    // Remove the select-photo native ad entry from the shared ad map
                    val adFlow = SharedAdState.eventFlow
                    // Only the most recent replayed value is read. If it is not a map, or the map
                    // is empty, nothing is emitted.
                    val adMap = adFlow.replayCache.firstOrNull() as? Map<*, *>
                    if (!adMap.isNullOrEmpty()) {
                        val updatedMap = adMap.toMutableMap()
                        updatedMap.remove("key_native_select_photo")
                        // A copy without the key is emitted. tryEmit does not suspend, and its
                        // result is not checked.
                        adFlow.tryEmit(updatedMap)
                    }
                }

                is NativeAdState.Loading -> {
                    visibility = View.VISIBLE
                }

                else -> {
                    // The shimmer's visibility is left unchanged here.
                    containerView.visibility = View.GONE
                }
            }
        }
    }

}
