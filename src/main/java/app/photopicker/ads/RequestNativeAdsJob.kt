/*
 * Shows a native ad according to the latest state replayed by the config's ad flow. A loaded ad
 * goes straight to the helper with the shimmer hidden. When no load is in progress, a new request
 * is made with a callback bound to the ad frame. During a load, the shimmer is shown and this
 * function suspends while a NativeAdStateCollector receives later states.
 */
package app.photopicker.ads

import android.widget.FrameLayout
import com.ads.control.helper.adnative.params.NativeAdParam
import com.ads.control.helper.adnative.params.NativeAdState
import com.facebook.shimmer.ShimmerFrameLayout
import ads.SharedAdState
import ads.nativeview.NativeAdStateCollector
import app.nativead.NativeAdHelper
import java.util.Objects

class RequestNativeAdsJob(
  private val manager: AdsConfigHolder,
  private val shimmerLayout: ShimmerFrameLayout,
  private val adHolder: NativeAdHelper,
  private val adFrame: FrameLayout,
) {
  suspend fun requestNativeAds() {
    val config = manager.config
    val firstOrNull = config.adFlow.replayCache.firstOrNull()
    Objects.toString(firstOrNull)
    if (firstOrNull is NativeAdState.Loaded) {
      // 8 is View.GONE and, further down, 0 is View.VISIBLE.
      shimmerLayout.visibility = 8
      adHolder.requestAds2(
        param = NativeAdParam.Ready(firstOrNull.result),
      )
      // Remove this placement's entry from the shared state.
      val eventFlow = SharedAdState.eventFlow
      // No replayed value, or a value that is not a map, ends the function here.
      val value = eventFlow.replayCache.firstOrNull() as? Map<*, *> ?: return
      if (value.isNotEmpty()) {
        // A changed copy is emitted instead of editing the replayed map, and an empty map is left
        // alone.
        val mutable = value.toMutableMap()
        mutable.remove("key_native_select_photo")
        eventFlow.tryEmit(mutable)
        return
      }
      return
    } else if (firstOrNull !is NativeAdState.Loading) {
      adHolder.addAdCallback(TargetingConfig(frameLayout = adFrame))
      adHolder.requestAds2(
        param = NativeAdParam.Request.Create,
      )
    } else {
      shimmerLayout.visibility = 0
      val collector = NativeAdStateCollector(
        adHolder = manager,
        shimmerLayout = shimmerLayout,
        adController = adHolder,
        containerView = adFrame,
      )
      // The caller stays suspended here while the collector handles each later state.
      config.adFlow.collect(
        collector,
      )
    }
  }
}
