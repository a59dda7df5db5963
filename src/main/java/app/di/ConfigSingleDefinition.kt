/*
 * Koin definition that wraps the DataRepository resolved unqualified from the requesting scope in
 * a BeautyStyleStore, ignoring the passed parameters.
 */
package app.di

import app.data.repository.BeautyStyleStore
import app.data.repository.DataRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * It only supplies construction; whether the store is shared depends on the Kind of the
 * BeanDefinition using it.
 */
class ConfigSingleDefinition : Function2<Scope, ParametersHolder, BeautyStyleStore> {
    override operator fun invoke(scope: Scope, params: ParametersHolder): BeautyStyleStore {
        return BeautyStyleStore(
            dataRepo = scope.get(
                qualifier = null as Qualifier?,
                parameters = null as Function0<ParametersHolder>?,
                clazz = DataRepository::class
            )
        )
    }
}
