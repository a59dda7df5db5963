/*
 * Records a start time per event name and later reports elapsed milliseconds from it, through one
 * lazily created shared instance.
 */
package com.elrino.beauty_full.common.expand.utils.analytics

class ExpandEventTimeTracker private constructor() {
    private val eventStartTime = mutableMapOf<String, Long>()
    fun markEventStartTime(eventName: String) {
        // Marking again overwrites the start, and nothing clears it, so later durations keep
        // counting from the latest mark.
        eventStartTime[eventName] = System.currentTimeMillis()
    }

    fun getMarkedEventTime(eventName: String): Long {
        return eventStartTime[eventName] ?: System.currentTimeMillis()
    }

    fun calculateEventDurationInMillis(eventName: String): Long {
        // With no mark this counts from now, so the result is zero, as with the getter.
        val now = System.currentTimeMillis()
        // Example: marked at 1000, called at 3500, returns 2500.
        return now - (eventStartTime[eventName] ?: now)
    }

    companion object {
        private var instance: ExpandEventTimeTracker? = null

        fun getInstance(): ExpandEventTimeTracker {
            return instance ?: synchronized(this) {
                instance ?: ExpandEventTimeTracker().also {
                    instance = it
                }
            }
        }
    }
}
