package com.elrino.beauty_full.common.beautify.core.analytics

class EventTimeTracker private constructor() {
    private val eventStartTime: MutableMap<String, Long> = mutableMapOf()

    fun markEventStartTime(eventName: String) {
        eventStartTime[eventName] = System.currentTimeMillis()
    }

    /**
     * With no mark for the name, the start counts as now, so the result is zero. The mark is kept
     * after reading.
     */
    fun calculateEventDurationInMillis(eventName: String): Long {
        val endTime = System.currentTimeMillis()
        val startTime = eventStartTime[eventName] ?: endTime
        return endTime - startTime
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
