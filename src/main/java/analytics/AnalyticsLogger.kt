package analytics

import app.analytics.EventLogger

/**
 * Logs named analytics events; every call goes to the listeners of [EventLogger].
 */
object AnalyticsLogger {

    fun logEvent(eventName: String, vararg params: Pair<String, Any?>) {
        EventLogger.logEvent(eventName, *params)
    }

    fun logEvent(eventName: String, params: Map<String, Any?>) {
        EventLogger.logEvent(eventName, HashMap(params))
    }

    fun logEventMap(eventName: String, params: HashMap<String, Any?>) {
        EventLogger.logEvent(eventName, params)
    }
}
