/*
 * Koin definition that builds ResultViewModel from a SavedStateHandle and a DownloadImageHelper
 * resolved in the requesting scope.
 */
package app.di

import androidx.lifecycle.SavedStateHandle
import app.helper.DownloadImageHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import result.ResultViewModel

class SettingsViewModelDefinition : Function2<Scope, ParametersHolder, ResultViewModel> {
    override operator fun invoke(scope: Scope, params: ParametersHolder): ResultViewModel {
        // DownloadImageHelper is registered as a factory in AppModules, so each ResultViewModel
        // receives its own helper instance.
        return ResultViewModel(
            savedStateHandle = scope.get(
                qualifier = null as Qualifier?,
                parameters = null as Function0<ParametersHolder>?,
                clazz = SavedStateHandle::class
            ),
            downloadImageHelper = scope.get(
                qualifier = null as Qualifier?,
                parameters = null as Function0<ParametersHolder>?,
                clazz = DownloadImageHelper::class
            )
        )
    }
}
