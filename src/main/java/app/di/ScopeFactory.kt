/*
 * Creates a new CoroutineScope each time it runs. The scope runs on Dispatchers.IO under a
 * SupervisorJob and uses IoScopeHolder's handler, which discards uncaught exceptions.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class ScopeFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // With a SupervisorJob, one failed child does not cancel its siblings or the scope itself.
        val job = SupervisorJob()

        val scopeContext = job + Dispatchers.IO

        return CoroutineScope(scopeContext + IoScopeHolder.SilentExceptionHandler(CoroutineExceptionHandler.Key))
    }
}
