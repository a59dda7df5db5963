package app.photopicker2

import androidx.lifecycle.SavedStateHandle
import app.base2.CoroutineViewModel
import app.reward.RewardFlagStore
import flow.EventFlows

class PickPhotoViewModel(
    val sharedPref: RewardFlagStore,
    val saveStateHandler: SavedStateHandle
) : CoroutineViewModel() {
    val pagingData = EventFlows.create(1, 0, null, 6)
}
