/*
 * Exposes a ScatterSet as a read-only Kotlin Set, forwarding each query to the wrapped set without
 * copying it.
 */
package app.collections

import androidx.collection.ScatterSet

class ReadOnlySetWrapper<T>(val source: ScatterSet<T>) : Set<T> {
    override val size: Int get() = source.size
    override fun contains(element: T): Boolean = source.contains(element)
    override fun containsAll(elements: Collection<T>): Boolean =
        elements.all { source.contains(it) }

    override fun isEmpty(): Boolean = source.isEmpty()
    /**
     * Lazy iterator: elements come in source's forEach order.
     */
    override fun iterator(): Iterator<T> = iterator {
        source.forEach { yield(it) }
    }
}
