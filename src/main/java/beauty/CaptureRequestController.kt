package beauty

import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.concurrent.Executor

/**
 * The camera control side of BeautyResultCallback's future branch: the executor its requests run
 * on.
 */
interface CaptureRequestController {
    val executor: Executor
}

/**
 * The step that BeautyResultCallback queues on the controller's executor: it completes the
 * request's future.
 */
class AdRequestBuilder(
    private val kind: Int,
    private val controller: CaptureRequestController,
    private val completer: CallbackToFutureAdapter.Completer<Any?>,
) : Runnable {
    override fun run() {
        completer.set(null)
    }
}
