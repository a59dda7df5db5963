/*
 * Wraps AppModuleDefinition2 in a lazy Koin module, so its definitions register only when that
 * module loads.
 */
package app.di

import org.koin.dsl.lazyModule

internal object ModuleHolder {
    val instance = lazyModule { AppModuleDefinition2(this) }
}
