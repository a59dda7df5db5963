/*
 * Records a start time for each event name and reports the milliseconds elapsed since then,
 * through a lazily created shared instance.
 */
package app.analytics

class EventTimer {
    private val eventStartTimes = mutableMapOf<String, Long>()

    fun startEvent(eventName: String) {
        eventStartTimes[eventName] = System.currentTimeMillis()
    }

    fun elapsedSince(eventName: String): Long {
        val now = System.currentTimeMillis()
        // A name that was never started falls back to 0, so the result is the full current epoch
        // time rather than zero.
        return now - (eventStartTimes[eventName] ?: 0L)
    }

    companion object {
        private var instance: EventTimer? = null

        fun getInstance(): EventTimer {
            return instance ?: synchronized(this) {
                instance ?: EventTimer().also { instance = it }
            }
        }
    }
}
