/*
 * Drains a receive channel into a flow collector, emitting elements in arrival order. When consume
 * is set, it cancels the channel on exit, wrapping a failure in a CancellationException. The class
 * also reports wall-clock time in milliseconds.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ThrowingCollector
import java.util.concurrent.CancellationException

class ChannelConsumer : Clock {

    companion object {
        @JvmStatic
        suspend fun <T> consume(collector: FlowCollector<T>, channel: ReceiveChannel<T>, consume: Boolean) {
            // A collector that has already failed rethrows its error before receiving anything
            if (collector is ThrowingCollector) throw collector.e
            var cause: Throwable? = null
            try {
                for (element in channel) {
                    collector.emit(element)
                }
            } catch (e: Throwable) {
                cause = e
                // The error is rethrown unchanged; storing it in cause only lets the finally block
                // attach it to the cancellation.
                throw e
            } finally {
                // This also runs after normal completion, with a null cause.
                if (consume) channel.cancel(cause?.let {
                    it as? CancellationException ?: CancellationException(
                        "Channel was consumed, consumer had failed"
                    ).also { targetException -> targetException.initCause(it) }
                })
            }
        }
    }

    override fun now(): Long = System.currentTimeMillis()
}
