/*
 * Returns a new EmptyPlaceholder each time it runs and ignores the passed parameters.
 */
package app.di

import app.helper.EmptyPlaceholder
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal val EmptySingleDefinition: Scope.(params: ParametersHolder) -> EmptyPlaceholder = { EmptyPlaceholder() }
