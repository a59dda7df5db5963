package ads.callback.forward

import app.ads2.AdCallback
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Callback registry and forwarder management
 */
class AdCallbackRegistry {

    /**
     * Copy-on-write lets callbacks add or remove listeners while an event is being dispatched
     * without a ConcurrentModificationException.
     */
    val callbacks = CopyOnWriteArrayList<AdCallback>()

    /**
     * Register a callback to receive ad events
     */
    fun addCallback(callback: AdCallback) {
        // A callback equal to one already registered is not added again, so it receives each event
        // once.
        if (callback !in callbacks) {
            callbacks.add(callback)
        }
    }

    /**
     * Unregister a callback
     */
    fun removeCallback(callback: AdCallback) {
        // Does nothing if the callback was never registered.
        callbacks.remove(callback)
    }

    /**
     * Create a new AdEventForwarder with this registry as the destination
     */
    fun createForwarder(isCallbackError: Boolean = false): AdEventForwarder {
        // The forwarder has no upstream (null) and delivers its events to this registry.
        return AdEventForwarder(null, this, isCallbackError)
    }

    /** `registry += callback`: the same as addCallback. */
    operator fun plusAssign(callback: AdCallback) = addCallback(callback)

    /**
     * The forwarder of one banner/native load; a high-floor load's failure is not forwarded, as
     * the all-price unit is tried next.
     */
    fun createEventForwarder(isHighFloor: Boolean = false): AdEventForwarder = createForwarder(isHighFloor)

    /**
     * Forward events to every registered callback
     */
    fun forEachCallback(dispatch: (AdCallback) -> Unit) {
        // Iterates over a snapshot, so a callback added during dispatch does not get the current
        // event.
        callbacks.forEach { dispatch(it) }
    }
}
