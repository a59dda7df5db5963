package ads.nativeview

import android.view.View
import android.widget.FrameLayout
import app.nativead.NativeAdHelper
import app.photopicker.ads.AdsConfigHolder
import ads.SharedAdState
import com.ads.control.helper.adnative.params.OoO0o_2
import com.ads.control.helper.adnative.params.Ooo0000o_2
import com.facebook.shimmer.ShimmerFrameLayout
import kotlinx.coroutines.flow.FlowCollector

class NativeAdStateCollector(
    val adHolder: AdsConfigHolder,
    val shimmerLayout: ShimmerFrameLayout,
    val adController: NativeAdHelper,
    val containerView: FrameLayout
) : FlowCollector<Ooo0000o_2> {

    /**
     * Each state sets the visibility of either the shimmer or the whole container.
     */
    override suspend fun emit(value: Ooo0000o_2) {
        with(shimmerLayout) {
            when (value) {
                is Ooo0000o_2.oO0O00_2 -> {
                    visibility = View.GONE
                    adController.requestAds(OoO0o_2.Ooo0000o_2(value.Ooo0000o))
                    // Remove the select-photo native ad entry from the shared ad map
                    val adFlow = SharedAdState.eventFlow
                    // replayCache gives the latest map without suspending; it is null when nothing
                    // has been emitted yet.
                    val adMap = adFlow.replayCache.firstOrNull()
                    // With no map or an empty one, nothing is emitted again.
                    if (!adMap.isNullOrEmpty()) {
                        // The replayed map stays as it is; a changed copy is emitted instead.
                        val updatedMap = adMap.toMutableMap()
                        updatedMap.remove("key_native_select_photo")
                        // tryEmit never suspends, and its result is not checked.
                        adFlow.tryEmit(updatedMap)
                    }
                }

                is Ooo0000o_2.OoOOOo_2 -> {
                    visibility = View.VISIBLE
                }

                else -> {
                    // Any other state hides the whole container, not only the shimmer.
                    containerView.visibility = View.GONE
                }
            }
        }
    }

}
