/*
 * Models an analytics event as a name plus parameter map, rendered by toString as eventName(x),
 * params(k:v,k:v).
 */
package app.analytics

sealed class AnalyticsEvent {
    data class NamedEvent(
        val eventName: String,
        val params: Map<String, Any?>
    ) : AnalyticsEvent() {
        override fun toString(): String {
            val paramsText = params.entries.joinToString(",") { (key, value) -> "$key:$value" }
            return "eventName($eventName), params($paramsText)"
        }
    }
}
