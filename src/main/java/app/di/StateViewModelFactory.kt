/*
 * Builds a PreviewViewModel for Koin from the saved state handle and the reward flag store, both
 * resolved in the given scope without a qualifier or parameters. The constructor takes them in the
 * opposite order from the lookups, with the reward flag store first.
 */
package app.di

import app.reward.RewardFlagStore
import androidx.lifecycle.SavedStateHandle
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import preview.PreviewViewModel

class StateViewModelFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        val savedStateHandle = scope.get<Any>(
            qualifier = null,
            parameters = null,
            clazz = SavedStateHandle::class
        ) as SavedStateHandle
        val rewardFlagStore = scope.get<Any>(
            qualifier = null,
            parameters = null,
            clazz = RewardFlagStore::class
        ) as RewardFlagStore
        return PreviewViewModel(
            rewardFlagStore,
            savedStateHandle
        )
    }
}
