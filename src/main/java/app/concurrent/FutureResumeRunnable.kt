/*
 * Resumes a coroutine continuation from a finished FutureWrapper: a cancelled future cancels the
 * continuation, and otherwise the future's value resumes it. An ExecutionException is unwrapped,
 * so the continuation fails with the exception thrown by the future's task instead of the wrapper.
 */
package app.concurrent

import app.coroutines.CancellableContinuation
import app.futures.FutureWrapper
import java.util.concurrent.ExecutionException

internal class FutureResumeRunnable<T>(
    private val future: FutureWrapper,
    private val continuation: CancellableContinuation<T>
) : Runnable {
    override fun run() {
        if (future.delegate.isCancelled()) {
            continuation.cancel(null)
        } else {
            try {
                continuation.resumeWith(Result.success(future.getFutureValue()))
            } catch (e: ExecutionException) {
                continuation.resumeWith(Result.failure(e.cause!!))
            }
        }
    }
}
