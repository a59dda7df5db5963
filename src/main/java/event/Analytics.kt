package event

import app.event.Registry
import plugins.EventPlugin

/**
 * Entry of the clothes module's analytics: its client reaches the loggers that
 * VslClothesConfig.init registered.
 */
object Analytics {
    val client: Client = Client()

    class Client {
        val loggers: List<EventPlugin>
            get() = Registry.getInstance().items.filterIsInstance<EventPlugin>()
    }
}
