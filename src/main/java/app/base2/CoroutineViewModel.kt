/*
 * Gives subclasses two coroutine scopes on the IO dispatcher, and cancels both in onCleared. The
 * private one is built lazily on the public SupervisorJob plus a handler that logs uncaught
 * exceptions.
 */
package app.base2

import androidx.lifecycle.ViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

abstract class CoroutineViewModel : ViewModel() {

    val coroutineScope = SupervisorJob()
    val ioScope = CoroutineScope(Dispatchers.IO)

    final override fun onCleared() {
        super.onCleared()
        // Touching innerJob here builds it if it was never used, then cancels it together with its
        // supervisor job.
        innerJob.cancel()
        ioScope.cancel()
    }

    private val exceptionHandler =
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                val logger = app.logging.Logger
                logger.setTag("exceptionHandler")
                // Logs the failing context and this ViewModel under the exceptionHandler tag.
                logger.logDebug("$context at ${this@CoroutineViewModel} get error: $exception")
            }
        }

    private val innerJob by lazy {
        CoroutineScope(coroutineScope + Dispatchers.IO + exceptionHandler)
    }

}
