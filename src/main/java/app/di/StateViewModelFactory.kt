package app.di

import app.reward.RewardFlagStore
import androidx.lifecycle.SavedStateHandle
import kotlin.jvm.functions.Function2
import preview.PreviewViewModel

class StateViewModelFactory : Function2<d4.OoO0o_2, a4.Ooo0000o_2, Any> {
    override fun invoke(scope: d4.OoO0o_2, params: a4.Ooo0000o_2): Any {
        val savedStateHandle = scope.Ooo0000o(
            null,
            null,
            SavedStateHandle::class
        ) as SavedStateHandle
        val rewardFlagStore = scope.Ooo0000o(
            null,
            null,
            RewardFlagStore::class
        ) as RewardFlagStore
        // RewardFlagStore comes first here, although SavedStateHandle is resolved first.
        return PreviewViewModel(
            rewardFlagStore,
            savedStateHandle
        )
    }
}
