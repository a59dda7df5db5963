/*
 * Holds a lazily loaded Koin module whose definitions come from ModuleDefinitionLambda(1).
 */
package app.di

import org.koin.dsl.lazyModule
import app.di.modules.ModuleDefinitionLambda

object MainDispatcherHolder {
    val dispatcher = lazyModule(ModuleDefinitionLambda(1))
}
