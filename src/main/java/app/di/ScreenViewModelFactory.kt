/*
 * Builds a SettingViewModel for Koin from three dependencies resolved in the given scope: the UI
 * data repository, the reward flag store and the saved state handle. Each lookup passes no
 * qualifier and no parameters, and its result is cast to the requested type. Each of these types
 * therefore needs an unqualified definition that this scope can reach, or the lookup fails before
 * the view model is built. The constructor receives the dependencies in the same order as the
 * lookups.
 */
package app.di

import app.data.ui.DataUiRepository
import app.reward.RewardFlagStore
import androidx.lifecycle.SavedStateHandle
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import settings.SettingViewModel

class ScreenViewModelFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(viewModel: Scope, params: ParametersHolder): Any {
        val repository = viewModel.get<Any>(
            qualifier = null,
            parameters = null,
            clazz = DataUiRepository::class
        ) as DataUiRepository
        val rewardFlagStore = viewModel.get<Any>(
            qualifier = null,
            parameters = null,
            clazz = RewardFlagStore::class
        ) as RewardFlagStore
        val savedStateHandle = viewModel.get<Any>(
            qualifier = null,
            parameters = null,
            clazz = SavedStateHandle::class
        ) as SavedStateHandle

        return SettingViewModel(
            repository,
            rewardFlagStore,
            savedStateHandle
        )
    }
}
