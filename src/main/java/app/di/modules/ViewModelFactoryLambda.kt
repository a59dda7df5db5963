/*
 * Koin factory chosen by kind. With 0 it delegates to provideVersion. With any other value it
 * builds a ClothesViewModel whose dependencies come from the given scope, except
 * ClothesRepository. That repository is taken from ServiceFactory's shared instance map, so every
 * view model built here gets the same repository object.
 */
package app.di.modules

import app.di.RepositoryModule.ClothesRepositoryFactory
import app.helper.DownloadImageHelper
import app.data.repository.DataRepository
import app.ui.action.ClothesViewModel
import ads.RewardAdHelper
import androidx.lifecycle.SavedStateHandle
import com.elrino.aigenerate.ServiceFactory
import com.elrino.aigenerate.network.repository.clothes.ClothesRepository
import com.elrino.beauty_full.common.beautify.template2.di.provideVersion
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ViewModelFactoryLambda(
    private val kind: Int
) : (Scope, ParametersHolder) -> Any {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): Any {
        // There is no else branch, so every non-zero kind falls through to the view model
        // construction below.
        when (kind) {
            0 -> return provideVersion(
                scope,
                params
            )
        }

        // scope.get throws when a type has no definition, so all four types must be registered in
        // the active Koin modules.
        return ClothesViewModel(
            beautyRepo = scope.get<DataRepository>(),
            savedStateHandle = scope.get<SavedStateHandle>(),
            downloadImageHelper = scope.get<DownloadImageHelper>(),
            rewardAdUtils = scope.get<RewardAdHelper>(),
            // Shared repository instance, created on first request
            aiServiceRepository = ServiceFactory.serviceInstances.computeIfAbsent(
                ClothesRepository::class.java,
                ClothesRepositoryFactory()
            ) as ClothesRepository
        )
    }

}
