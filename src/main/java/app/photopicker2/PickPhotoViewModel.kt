/*
 * View model for photo picking. It keeps a reward flag store, the saved state handle and a
 * native-ad state flow.
 */
package app.photopicker2

import androidx.lifecycle.SavedStateHandle
import app.base2.CoroutineViewModel
import app.reward.RewardFlagStore
import com.ads.control.helper.adnative.params.NativeAdState
import kotlinx.coroutines.flow.MutableStateFlow

class PickPhotoViewModel(
    val sharedPref: RewardFlagStore,
    val saveStateHandler: SavedStateHandle
) : CoroutineViewModel() {
    /**
     * Starts at Idle until a new state is emitted.
     */
    val pagingData = MutableStateFlow<NativeAdState>(NativeAdState.Idle)
}
