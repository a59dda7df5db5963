/*
 * Builds DataRepositoryImpl from three dependencies resolved by type in the calling scope; named
 * arguments keep each one bound to its constructor parameter.
 */
package app.di

import app.data.repository.DataRepositoryImpl
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal val SingleDefinition: Scope.(params: ParametersHolder) -> DataRepositoryImpl = {
    DataRepositoryImpl(
        pref = get(),
        convertExt = get(),
        mapper = get()
    )
}
