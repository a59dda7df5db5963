package app.ads.handler

import javax.inject.Provider as ValueProvider

/**
 * Holds an arbitrary object and hands it out through [get].
 */
class ObjectHolder : ValueProvider<Any?> {
    /** The object instance, or null if it hasn't been set. */
    var value: Any? = null

    /**
     * Returns the object instance, or null if it hasn't been set.
     */
    override fun get(): Any? = value
}
