/*
 * Models a tracked event as either a name alone or a name with parameters. Which form is used
 * depends on which from overload is called.
 */
package com.elrino.beauty_full.common.enhance.utils.analytics

sealed class EnhanceAnalyticsEvent private constructor(open val eventName: String) {

    data class OnlyEventPlantDetail(override val eventName: String) : EnhanceAnalyticsEvent(eventName) {
        override fun toString(): String = "eventName($eventName)"
    }

    data class EventEnhance(override val eventName: String, val params: Map<String, Any>) :
        EnhanceAnalyticsEvent(eventName) {
        /**
         * Example: name share with params {share_to: x} prints eventName(share),
         * params(share_to:x). An empty map prints params().
         */
        override fun toString(): String =
            "eventName($eventName), params(${params.entries.joinToString(",") { (key, value) -> "$key:$value" }})"
    }

    companion object {
        fun from(eventName: String): EnhanceAnalyticsEvent = OnlyEventPlantDetail(eventName)

        fun from(eventName: String, params: HashMap<String, Any>): EnhanceAnalyticsEvent =
            EventEnhance(eventName, params)

        /**
         * toMap keeps the last value when a key repeats, so ("a" to 1, "a" to 2) becomes {a: 2}.
         */
        fun from(eventName: String, vararg param: Pair<String, Any>): EnhanceAnalyticsEvent =
            EventEnhance(eventName, param.toMap())
    }
}
