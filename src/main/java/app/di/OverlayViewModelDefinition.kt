/*
 * Koin definition that assembles SplashViewModel from four unqualified lookups in the requesting
 * scope, ignoring the passed parameters.
 */
package app.di

import ads.AdLoader2
import app.data.repository.DataRepository
import app.data.repository.RemoteConfigSetup
import app.reward.RewardFlagStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import splash.SplashViewModel

class OverlayViewModelDefinition : Function2<Scope, ParametersHolder, SplashViewModel> {
    override operator fun invoke(scope: Scope, params: ParametersHolder): SplashViewModel {
        // Lookups run in this order, so the first missing binding stops creation before later ones
        // are resolved.
        val rewardFlagStore: RewardFlagStore = scope.get(
            qualifier = null as Qualifier?,
            parameters = null as Function0<ParametersHolder>?,
            clazz = RewardFlagStore::class
        )
        val remoteConfigSetup: RemoteConfigSetup = scope.get(
            qualifier = null as Qualifier?,
            parameters = null as Function0<ParametersHolder>?,
            clazz = RemoteConfigSetup::class
        )
        val dataRepository: DataRepository = scope.get(
            qualifier = null as Qualifier?,
            parameters = null as Function0<ParametersHolder>?,
            clazz = DataRepository::class
        )
        // When AdLoader2 is bound by ModuleDispatcher kind 0 it is a singleton, so every
        // SplashViewModel built here shares one loader.
        val adLoader: AdLoader2 = scope.get(
            qualifier = null as Qualifier?,
            parameters = null as Function0<ParametersHolder>?,
            clazz = AdLoader2::class
        )
        // Arguments are positional and their order differs from the lookup order above, so it must
        // track SplashViewModel's constructor order: store, data repository, remote config,
        // loader.
        return SplashViewModel(
            rewardFlagStore,
            dataRepository,
            remoteConfigSetup,
            adLoader
        )
    }
}
