/*
 * Builds a DownloadImageHelper from one dependency resolved in the calling scope, ignoring the
 * passed parameters.
 */
package app.di

import app.helper.DownloadImageHelper
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal val ContextDefinition: Scope.(params: ParametersHolder) -> DownloadImageHelper = { DownloadImageHelper(get()) }
