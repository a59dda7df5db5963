/*
 * Koin definition that builds LanguageSettingViewModel from an unqualified DataUiRepository and
 * RewardFlagStore in the requesting scope, ignoring parameters.
 */
package app.di

import app.reward.RewardFlagStore
import app.data.ui.DataUiRepository
import app.languagesetting.LanguageSettingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class ScopedViewModelDefinition : Function2<Scope, ParametersHolder, LanguageSettingViewModel> {
    override operator fun invoke(scope: Scope, params: ParametersHolder): LanguageSettingViewModel {
        // Named arguments keep each dependency matched to its parameter. If either lookup fails,
        // no view model is created, and the repository is resolved first.
        return LanguageSettingViewModel(
            dataUiRepo = scope.get(
                qualifier = null as Qualifier?,
                parameters = null as Function0<ParametersHolder>?,
                clazz = DataUiRepository::class
            ),
            sharedPref = scope.get(
                qualifier = null as Qualifier?,
                parameters = null as Function0<ParametersHolder>?,
                clazz = RewardFlagStore::class
            )
        )
    }
}
