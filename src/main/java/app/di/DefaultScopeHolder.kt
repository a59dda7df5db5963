/*
 * Holds a lazily loaded Koin module that is filled by running ModuleDispatcher(0) on itself.
 */
package app.di

import org.koin.dsl.lazyModule

object DefaultScopeHolder {
    val scope = lazyModule { ModuleDispatcher(0)(this) }
}
