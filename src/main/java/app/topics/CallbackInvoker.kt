/*
 * A function object that, in any nonzero mode, settles a held future once a task finishes: success
 * requires the future to be done, cancellation cancels it, and failure records the error.
 */
package app.topics

import futures.FutureHolder
import java.util.concurrent.CancellationException
import kotlin.jvm.functions.Function1

class CallbackInvoker        constructor(private val contextParcel: Any,
                                           private val callbackSurface: Int) :
  Function1<Any?, Any> {

  // Mode 0 takes a context; any other mode completes the held future from the finished task's outcome.
  override fun invoke(t: Any?): Any {
      when (callbackSurface) {
          0 -> throw RuntimeException("Stub!")
          else -> {
              // A null argument means the task finished without error.
              val e = t as Throwable?
              val holder = contextParcel as FutureHolder
              if (e == null) {
                  // On success the future must already be complete, or require throws
                  // IllegalArgumentException.
                  require(holder.future.isDone())
              } else if (e is CancellationException) {
                  holder.future.cancel(true)
              } else {
                  // Unwraps one level, so a wrapper exception passes on its cause, while an
                  // exception without a cause is passed as is.
                  holder.future.setException(e.cause ?: e)
              }
              return Unit
          }
      }
  }
}
