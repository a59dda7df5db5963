/*
 * Prepares the native ad shown on the photo picker for a view model. A coroutine in the view
 * model's scope resolves the ad config and uses a finished preload result if one is already there.
 * Otherwise it mirrors the preload's events into viewModel.pagingData as Idle, Loading, Loaded or
 * Failed. Separately, preference flags pick the ad unit and visibility pairs and the two layouts,
 * and adFlow exposes pagingData read-only.
 */
package app.photopicker2

import ads.SharedAdState
import app.nativeadpreload.Event
import app.nativeadpreload.NativeAdPreloadManager
import androidx.lifecycle.viewModelScope
import com.ads.control.helper.adnative.params.NativeAdState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class NativeAdSetup(viewModel: PickPhotoViewModel) {
    val adFlow: StateFlow<NativeAdState>
    val adState2: Pair<String, Boolean>
    val layoutResId: Int
    val layoutResId2: Int
    val adState: Pair<String, Boolean>?

    init {
        viewModel.viewModelScope.launch {
            // Without a config for this key the coroutine ends, and pagingData keeps whatever
            // value it already had.
            val config = SharedAdState.adDataMap["key_native_select_photo"]
                ?: return@launch

            val manager = NativeAdPreloadManager.getInstance()
            val cached = manager.preloads[NativeAdPreloadManager.keyOf(config)]?.peekResult()

            if (cached != null) {
                // A cached result ends the coroutine here, so no event collection starts.
                viewModel.pagingData.value = NativeAdState.Loaded(cached)
                return@launch
            }

            // Observe the preload's events if one was started, else an idle state
            val preload = NativeAdPreloadManager.getInstance().preloads[NativeAdPreloadManager.keyOf(config)]
            val events: SharedFlow<Event> =
                if (preload != null) preload.events.asSharedFlow() else MutableStateFlow(Event.Idle)
            events
                .collect { state ->
                    when{
                        // The result is read again because it may have arrived after the first
                        // peek. If it is still empty, Failed is emitted.
                        state is Event.Done -> {
                            val result = NativeAdPreloadManager.getInstance()
                                .preloads[NativeAdPreloadManager.keyOf(config)]?.peekResult()
                            if (result != null) {
                                viewModel.pagingData.emit(NativeAdState.Loaded(result))
                            } else {
                                viewModel.pagingData.emit(NativeAdState.Failed)
                            }
                        }
                        state is Event.Requested -> {
                            viewModel.pagingData.emit(NativeAdState.Loading)
                        }
                        else -> {
                            viewModel.pagingData.emit(NativeAdState.Idle)
                        }
                    }
                }
        }

        with(viewModel.sharedPref.prefs) {
            val highNative = getBoolean("show_beauty_slp_a_native_high", true)
            val regularNative = getBoolean("show_beauty_slp_a_native", true)
            // The regular flag takes priority. Regular true gives the regular unit whatever the
            // high flag is, regular false with high true gives the high unit, and both false falls
            // to the last branch, with showNative then false.
            val typeAd = when {
                regularNative -> "YOUR_NATIVE_AD_UNIT_ID"
                highNative -> "YOUR_NATIVE_HIGH_AD_UNIT_ID"
                else -> ""
            }
            val showNative = highNative || regularNative

            adState2 = Pair(typeAd, showNative)
            layoutResId = R.layout.ad_unified_white
            layoutResId2 = R.layout.loading_native_sel_ph

            val isTrueHigh = getBoolean("show_beauty_slp_a_native_high", true)
            val isTrueAdaptive = getBoolean("show_beauty_slp_a_native", true)
            
            val highStatePref = Pair("YOUR_NATIVE_HIGH_AD_UNIT_ID", true)
            // Non-null only when both flags are true, which is also the case when neither key has
            // been stored, since both default to true.
            adState = when {
                isTrueHigh && isTrueAdaptive -> highStatePref
                else -> null
            }
            
            // adFlow is a read-only view of pagingData, so every value the coroutine writes,
            // before or after this assignment, is visible through it.
            adFlow = viewModel.pagingData.asStateFlow()
        }
    }
}
