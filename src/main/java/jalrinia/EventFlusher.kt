/*
 * Decides after a send whether the sent events are re-queued, using the queue and retry counter
 * shared through JalriNiaManager.
 */
package jalrinia

internal class EventFlusher(
    private val responseCode: Int?,
    private val processedEvents: List<Map<String, Any?>>,
) : Runnable {

    override fun run() {
        // A null code, or a failure that is not in retryCodes, drops the events.
        if (!JalriNiaManager.successCodes.contains(responseCode)) {
            if (JalriNiaManager.retryCodes.contains(responseCode)) {
                // re-enqueue the events, but only up to 5 times
                if (JalriNiaManager.eventBatchCount >= 5) {
                    // This empties the whole queue, not only these events.
                    JalriNiaManager.getTransformedEvents().clear()
                    JalriNiaManager.eventBatchCount = 0
                } else {
                    JalriNiaManager.getTransformedEvents()
                        .addAll(0, processedEvents)
                    JalriNiaManager.eventBatchCount++
                }
            }
        }
    }
}
