/*
 * Models an analytics event as either a bare name or a name with a params map, with factory
 * overloads picking the variant and toString giving a loggable form.
 */
package com.elrino.beauty_full.common.expand.utils.analytics

sealed class ExpandAnalyticsEvent(open val eventName: String) {
    
    data class OnlyEventPlantDetail(override val eventName: String): ExpandAnalyticsEvent(eventName) {
        override fun toString(): String {
            return "eventName(${eventName})"
        }
    }

    data class EventExpand(override val eventName: String, val params: Map<String, Any?>): ExpandAnalyticsEvent(eventName) {
        override fun toString(): String {
            // Example: name gen_click with status to success prints eventName(gen_click),
            // params(status:success); null values print as null.
            return "eventName(${eventName}), params(${params.entries.joinToString(",") { (key, value) -> "$key:$value" }})"
        }
    }

    companion object {
        fun from(eventName: String): ExpandAnalyticsEvent {
            return OnlyEventPlantDetail(eventName)
        }

        fun from(eventName: String, params: HashMap<String, Any>): ExpandAnalyticsEvent {
            return EventExpand(eventName, params)
        }

        /**
         * If a key repeats, toMap keeps the last pair's value.
         */
        fun from(eventName: String, vararg param: Pair<String, Any?>): ExpandAnalyticsEvent {
            return EventExpand(eventName, param.toMap())
        }

    }
}
