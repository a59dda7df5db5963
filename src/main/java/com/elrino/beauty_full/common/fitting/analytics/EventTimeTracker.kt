/*
 * Records per-event start times in one process-wide instance, so a later call can report how long
 * has passed since the mark.
 */
package com.elrino.beauty_full.common.fitting.analytics

class EventTimeTracker private constructor() {
    private val eventStartTime = mutableMapOf<String, Long>()

    /**
     * Marking again overwrites the earlier start, and nothing removes a mark, so repeated duration
     * calls keep measuring from it.
     */
    fun markEventStartTime(eventName: String) {
        eventStartTime[eventName] = System.currentTimeMillis()
    }

    fun getMarkedEventTime(eventName: String): Long =
        eventStartTime[eventName] ?: System.currentTimeMillis()

    /**
     * An unmarked event counts from now, so the result is zero, as with the getter.
     */
    fun calculateEventDurationInMillis(eventName: String): Long {
        val now = System.currentTimeMillis()
        // An event marked at 1000, with now at 1500, gives 500.
        return now - (eventStartTime[eventName] ?: now)
    }

    companion object {
        private var instance: EventTimeTracker? = null

        fun getInstance(): EventTimeTracker {
            return instance ?: synchronized(this) {
                instance ?: EventTimeTracker().also { instance = it }
            }
        }
    }
}
