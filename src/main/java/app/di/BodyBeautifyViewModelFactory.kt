/*
 * Builds a BodyViewModel for Koin from four dependencies. The repository comes from the
 * process-wide ServiceFactory.serviceInstances map, which holds one instance per class. The saved
 * state handle, image download helper and reward ad helper are resolved from the Koin scope passed
 * in. Each scope lookup passes no qualifier and no parameters, so each of those types needs an
 * unqualified definition that this scope can reach.
 */
package app.di

import app.body.BodyViewModel
import app.helper.DownloadImageHelper
import ads.RewardAdHelper
import androidx.lifecycle.SavedStateHandle
import com.elrino.aigenerate.ServiceFactory
import com.elrino.aigenerate.network.repository.bodybeautify.BodyBeautifyRepository
import kotlin.jvm.functions.Function2
import app.di.RepositoryModule.BodyBeautifyRepositoryFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class BodyBeautifyViewModelFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(viewModel: Scope, params: ParametersHolder): Any {
        // computeIfAbsent runs BodyBeautifyRepositoryFactory only when no instance is stored under
        // BodyBeautifyRepository yet, so later calls reuse the same repository.
        val instances = ServiceFactory.serviceInstances
            .computeIfAbsent(
                    BodyBeautifyRepository::class.java,
                    { BodyBeautifyRepositoryFactory()(it) }
                ) as BodyBeautifyRepository

        val savedStateHandle = viewModel.get<Any>(
            qualifier = null,
            parameters = null,
            clazz = SavedStateHandle::class
        ) as SavedStateHandle
        val downloadImageHelper = viewModel.get<Any>(
            qualifier = null,
            parameters = null,
            clazz = DownloadImageHelper::class
        ) as DownloadImageHelper
        val rewardAdsHelper = viewModel.get<Any>(
            qualifier = null,
            parameters = null,
            clazz = RewardAdHelper::class
        ) as RewardAdHelper

        return BodyViewModel(
            instances,
            downloadImageHelper,
            rewardAdsHelper,
            savedStateHandle
        )
    }
}
