/*
 * Models an analytics event as either a bare name or a name with a parameter map, with factory
 * overloads that match the Analytics.track overloads.
 */
package com.elrino.beauty_full.common.fitting.analytics

sealed class AnalyticsEvent(open val eventName: String) {
    companion object {
        fun from(eventName: String): AnalyticsEvent = OnlyEvent(eventName)

        fun from(
            eventName: String,
            params: HashMap<String, Any>
        ): AnalyticsEvent = Event(eventName, params)

        /**
         * Converting the pairs with toMap keeps the last value for a repeated key, so ("a" to 1,
         * "a" to 2) yields a=2.
         */
        fun from(
            eventName: String,
            vararg param: Pair<String, Any>
        ): AnalyticsEvent = Event(eventName, param.toMap())
    }

    data class OnlyEvent(override val eventName: String) : AnalyticsEvent(eventName) {
        override fun toString(): String {
            return "eventName($eventName)"
        }
    }

    data class Event(
        override val eventName: String,
        val params: Map<String, Any>
    ) : AnalyticsEvent(eventName) {
        /**
         * Entries are joined without spaces, so name "x" with a=1 and b=2 prints eventName(x),
         * params(a:1,b:2).
         */
        override fun toString(): String {
            return "eventName($eventName), params(${
                params.entries.joinToString(",") {
                    "${it.key}:${it.value}"
                }
            })"
        }
    }
}
