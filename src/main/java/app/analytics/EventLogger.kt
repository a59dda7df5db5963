/*
 * Sends each logged event to every listener in the shared registry, wrapping the name and
 * parameters in a NamedEvent.
 */
package app.analytics

class EventLogger private constructor() {
    companion object {
        private val registry = EventListenerRegistry.getInstance()
        fun logEvent(eventName: String, vararg param: Pair<String, Any?>) {
            registry.listeners.forEach {
                // A new event and map are built for each listener, and with no listeners nothing
                // happens; with duplicate vararg keys, the last pair wins.
                it.onEvent(AnalyticsEvent.NamedEvent(eventName, param.toMap()))
            }
        }
        fun logEvent(eventName: String, params: HashMap<String, Any?>) {
            registry.listeners.forEach {
                it.onEvent(AnalyticsEvent.NamedEvent(eventName, params))
            }
        }

    }


}
