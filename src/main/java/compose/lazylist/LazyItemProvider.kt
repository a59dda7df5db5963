package compose.lazylist

import app.log.Composer

/** Supplies the item count, keys, content types and content of a lazy layout. */
interface LazyItemProvider {
    /**
     * The count of items.
     */
    val itemCount: Int

    /**
     * Returns the key for the given [index]. The default implementation wraps the [index]
     * in a [DefaultItemKey].
     */
    fun getKey(index: Int): Any = DefaultItemKey(index)

    /**
     * Returns the content type object for the given [index]. The default implementation returns null.
     */
    fun getContentType(index: Int): Any? = null

    /** Returns the current index the given [key] was mapped to, or -1 if it is not known. */
    fun indexOfKey(key: Any): Int = -1

    /**
     * Composes the item with the given [index] and [key].
     */
    fun renderItem(index: Int, key: Any, composer: Composer?, changed: Int)
}
