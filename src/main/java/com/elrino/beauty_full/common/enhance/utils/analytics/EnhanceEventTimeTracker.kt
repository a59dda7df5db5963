package com.elrino.beauty_full.common.enhance.utils.analytics

class EnhanceEventTimeTracker private constructor() {
    /**
     * Keyed by event name; marking the same name again overwrites the earlier start.
     */
    private val eventStartTime: MutableMap<String, Long> = mutableMapOf()

    /*
    * Mark start time for an event
    * @param eventName: The name of the event
    * */
    fun markEventStartTime(eventName: String) {
        eventStartTime[eventName] = System.currentTimeMillis()
    }

    /*
    * Get start time of an event
    * @param eventName: The name of the event
    * @return: Start time of the event in milliseconds since 1970, or current time if not found
    * */
    fun getMarkedEventTime(eventName: String): Long {
        // For an unmarked name this returns now, so a duration measured from it is about zero.
        return eventStartTime[eventName] ?: System.currentTimeMillis()
    }

    /*
    * Calculate duration of an event
    * @param eventName: The name of the event
    * @return: Duration of the event in milliseconds
    * */
    fun calculateEventDurationInMillis(eventName: String): Long {
        // An unmarked name counts from now, so the result is zero, as with the getter.
        val now = System.currentTimeMillis()
        return now - (eventStartTime[eventName] ?: now)
    }

    companion object {
        private var instance: EnhanceEventTimeTracker? = null

        /*
        * Get singleton instance of EnhanceEventTimeTracker
        * @return: Singleton instance of EnhanceEventTimeTracker
        * */
        fun getInstance(): EnhanceEventTimeTracker {
            // Created on the first call. The second check under the lock stops two threads from
            // each creating an instance.
            return instance ?: synchronized(this) {
                instance ?: EnhanceEventTimeTracker().also { instance = it }
            }
        }
    }
}
