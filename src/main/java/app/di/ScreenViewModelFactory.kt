package app.di

import app.data.ui.DataUiRepository
import app.reward.RewardFlagStore
import androidx.lifecycle.SavedStateHandle
import kotlin.jvm.functions.Function2
import settings.SettingViewModel

class ScreenViewModelFactory : Function2<d4.OoO0o_2, a4.Ooo0000o_2, Any> {
    override fun invoke(viewModel: d4.OoO0o_2, params: a4.Ooo0000o_2): Any {
        // All three dependencies come from the same scope, with no qualifier or parameters.
        val repository = viewModel.Ooo0000o(
            null,
            null,
            DataUiRepository::class
        ) as DataUiRepository
        val rewardFlagStore = viewModel.Ooo0000o(
            null,
            null,
            RewardFlagStore::class
        ) as RewardFlagStore
        val savedStateHandle = viewModel.Ooo0000o(
            null,
            null,
            SavedStateHandle::class
        ) as SavedStateHandle

        // Arguments follow the constructor order; a missing binding fails before this line.
        return SettingViewModel(
            repository,
            rewardFlagStore,
            savedStateHandle
        )
    }
}
