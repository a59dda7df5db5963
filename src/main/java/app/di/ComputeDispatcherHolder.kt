/*
 * Holds a lazily loaded Koin module whose definitions come from IoModuleDefinitions(1), imported
 * here under an alias.
 */
package app.di

import app.di.definitions.IoModuleDefinitions as ComputeModuleDefinitions
import org.koin.dsl.lazyModule

object ComputeDispatcherHolder {
    val dispatcher = lazyModule(ComputeModuleDefinitions(1))
}
