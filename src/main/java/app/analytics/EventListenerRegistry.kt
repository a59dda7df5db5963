/*
 * Provides one lazily created, process-wide registry whose public listener list EventLogger
 * iterates.
 */
package app.analytics

import app.listener.EventListener

class EventListenerRegistry {
    val listeners = mutableListOf<EventListener>()

    companion object {
        @Volatile private var instance: EventListenerRegistry? = null

        fun getInstance(): EventListenerRegistry {
            // Locking on every call means concurrent first calls still create only one instance.
            return synchronized(this) {
                instance ?: EventListenerRegistry().also { instance = it }
            }
        }
    }

}
