/*
 * Koin definition that resolves the RewardFlagStore from the scope and wraps it in a new
 * SharedPrefRemoteConfig each time it runs.
 */
package app.di

import app.data.repository.SharedPrefRemoteConfig
import app.reward.RewardFlagStore
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ServiceProviderFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        val rewardFlagStore = scope.get<RewardFlagStore>(
            qualifier = null,
            parameters = null,
            clazz = RewardFlagStore::class
        )
        return SharedPrefRemoteConfig(rewardFlagStore)
    }

}
