package memory

import o0OoOOo00O.o000Ooo_2

/**
 * An in-memory cache of decoded images.
 */
interface MemoryCache {
    /** The current size of this cache. */
    val size: Long

    /**
     * Get the [ExpandUiConfigFactory.MemoryCacheValue] for [key], or null if there is none.
     */
    fun get(key: ExpandUiConfigFactory.MemoryCacheKey): ExpandUiConfigFactory.MemoryCacheValue?

    /** Set the value for [key] with the image [source], [parameters] and [size]. */
    fun put(
        key: ExpandUiConfigFactory.MemoryCacheKey,
        source: o000Ooo_2,
        parameters: Map<String, Any?>,
        size: Long,
    )

    /** Remove the value mapped by [key] from this cache. */
    fun remove(key: ExpandUiConfigFactory.MemoryCacheKey): Boolean

    /** Clear the cache. */
    fun clear()

    /** Trim this cache down to [maxSize]. */
    fun trimToSize(maxSize: Long)
}
