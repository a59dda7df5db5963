package plugins

import app.event.Event

/**
 * A logger registered in app.event.Registry; the clothes module hands each analytics event to
 * every registered logger.
 */
interface EventPlugin {
    fun log(event: Event)
}
