/*
 * Holds a lazily loaded Koin module built from IoModuleDefinitions(1), plus a coroutine exception
 * handler that discards every exception it receives.
 */
package app.di

import org.koin.dsl.lazyModule
import app.di.definitions.IoModuleDefinitions
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

object IoScopeHolder {
    val dispatcher = lazyModule(IoModuleDefinitions(1))
    /**
     * The handler is registered under the key passed in; ScopeFactory passes
     * CoroutineExceptionHandler.Key, so the scope uses it as its handler.
     */
    class SilentExceptionHandler(key: CoroutineContext.Key<*>) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Exceptions are ignored.
        }
    }

}
