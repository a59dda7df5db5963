package app.di

import app.helper.AppHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the app's AppHelper; it needs nothing from the scope and ignores the parameters.
 */
class AppCallbackDefinition : Function2<Scope, ParametersHolder, AppHelper> {
    override operator fun invoke(scope: Scope, params: ParametersHolder): AppHelper = AppHelper()
}
