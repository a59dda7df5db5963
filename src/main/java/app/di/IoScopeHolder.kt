package app.di

import app.di.definitions.IoModuleDefinitions
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

object IoScopeHolder {
    /**
     * Built once, when the object is first accessed.
     */
    val dispatcher = e4.OoO0o_2.Ooo0000o(IoModuleDefinitions(1))
    /**
     * Drops every exception it receives, so failures in coroutines using this handler are neither
     * logged nor rethrown.
     */
    class SilentExceptionHandler(key: CoroutineContext.Key<*>) :
        AbstractCoroutineContextElement(key), r3.o0oo0oOo0_2 {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Exceptions are ignored.
        }
    }

}
