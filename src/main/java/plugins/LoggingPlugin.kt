package plugins

import app.event.Event
import app.logging.Logger

/**
 * Writes each event to the app log.
 */
class LoggingPlugin : EventPlugin {
    override fun log(event: Event) {
        Logger.logDebug("Analytics event: $event")
    }
}
