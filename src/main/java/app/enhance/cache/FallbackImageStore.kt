/*
 * The secondary store that CachedImageStore reads after a primary miss and trims alongside the
 * primary.
 */
package app.enhance.cache

import android.graphics.Bitmap

interface FallbackImageStore {
    fun put(key: ImageStore.Key, bitmap: Bitmap, meta: Map<String, Any?>, rotation: Int)

    fun get(key: ImageStore.Key): ImageStore.Entry?

    fun trimMemory(level: Int)
}
