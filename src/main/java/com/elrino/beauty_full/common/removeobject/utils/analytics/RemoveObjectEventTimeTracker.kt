/*
 * Keeps one start timestamp per event name in a single process-wide instance and turns it into
 * elapsed milliseconds. Call markEventStartTime before calculateEventDurationInMillis. Marks are
 * never removed, and marking the same name again overwrites the earlier time.
 */
package com.elrino.beauty_full.common.removeobject.utils.analytics

class RemoveObjectEventTimeTracker private constructor() {
    private val eventStartTime = mutableMapOf<String, Long>()
    companion object {
        private var instance: RemoveObjectEventTimeTracker? = null

        fun getInstance(): RemoveObjectEventTimeTracker {
            // Double-checked creation: the lock is taken only while instance is still null.
            return instance ?: synchronized(this) {
                instance ?: RemoveObjectEventTimeTracker().also {
                    instance = it
                }
            }
        }
    }

    fun markEventStartTime(eventName: String) {
        eventStartTime[eventName] = System.currentTimeMillis()
    }

    // get the start time of the event
    fun getMarkedEventTime(eventName: String): Long {
        // An unmarked name falls back to the current time instead of returning null.
        return eventStartTime[eventName] ?: System.currentTimeMillis()
    }

    fun calculateEventDurationInMillis(eventName: String): Long {
        val endTime = System.currentTimeMillis()
        // An unmarked name gives 0, because start equals end. A name marked at 1000 and read at
        // 1500 gives 500.
        val startTime = eventStartTime[eventName] ?: endTime
        return endTime - startTime
    }
}
