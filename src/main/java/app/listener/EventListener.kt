package app.listener

import app.analytics.AnalyticsEvent

/**
 * Receives each event that EventLogger logs, once registered in EventListenerRegistry.
 */
interface EventListener {
    fun onEvent(event: AnalyticsEvent)
}
