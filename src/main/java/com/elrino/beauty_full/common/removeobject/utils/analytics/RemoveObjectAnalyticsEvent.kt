/*
 * Models analytics events as a sealed type with a name-only variant and a variant that carries a
 * parameter map. The companion's from overloads choose the variant based on their arguments.
 */
package com.elrino.beauty_full.common.removeobject.utils.analytics

sealed class RemoveObjectAnalyticsEvent(open val eventName: String) {

    data class OnlyEventPlantDetail(override val eventName: String) :
        RemoveObjectAnalyticsEvent(eventName) {
        override fun toString(): String {
            return "eventName($eventName)"
        }
    }

    data class EventRemoveObject(
        override val eventName: String,
        val params: Map<String, Any?>
    ) : RemoveObjectAnalyticsEvent(eventName) {
        override fun toString(): String {
            // For example, this renders as "eventName(open), params(a:1,b:null)".
            return "eventName($eventName), params(${params.entries.joinToString(",") { "${it.key}:${it.value}" }})"
        }
    }

    companion object {
        /**
         * A call with only a name resolves to this overload instead of the empty vararg one, so it
         * always yields the name-only variant.
         */
        fun from(eventName: String): RemoveObjectAnalyticsEvent {
            return OnlyEventPlantDetail(eventName)
        }

        fun from(eventName: String, params: HashMap<String, Any>): RemoveObjectAnalyticsEvent {
            return EventRemoveObject(eventName, params)
        }

        fun from(eventName: String, vararg param: Pair<String, Any?>): RemoveObjectAnalyticsEvent {
            // toMap keeps the last value for a duplicate key, so ("a" to 1, "a" to 2) gives a:2.
            return EventRemoveObject(eventName, param.toMap())
        }
    }
}
