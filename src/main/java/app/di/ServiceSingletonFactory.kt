/*
 * Koin definition that ModuleInitializer registers as the DataUiRepositoryImpl singleton. It
 * builds the instance without any dependencies.
 */
package app.di

import app.data.ui.DataUiRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ServiceSingletonFactory : Function2<Scope, ParametersHolder, DataUiRepositoryImpl> {
    override fun invoke(scope: Scope, params: ParametersHolder): DataUiRepositoryImpl {
        return DataUiRepositoryImpl()
    }
}
