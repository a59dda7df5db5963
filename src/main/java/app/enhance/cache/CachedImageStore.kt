/*
 * Combines two stores behind ImageStore. Writes go to primaryStore with the key extras and
 * metadata passed through MapConverter. Reads try primaryStore first and only fall back to
 * fallbackStore on a miss, and memory trimming is forwarded to both.
 */
package app.enhance.cache

import util.MapConverter

class CachedImageStore(
    val primaryStore: AppPreferences,
    val fallbackStore: FallbackImageStore
) : ImageStore {

    // New entries go to the primary store only.
    override fun put(key: ImageStore.Key, entry: ImageStore.Entry) {
        primaryStore.put(
            key = ImageStore.Key(key.type, MapConverter.convert(key.extras)),
            bitmap = entry.bitmap,
            meta = MapConverter.convert(entry.meta)
        )
    }

    override fun get(key: ImageStore.Key): ImageStore.Entry? {
        // The fallback store is queried only when the primary lookup returns null.
        return primaryStore.get(key) ?: fallbackStore.get(key)
    }

    override fun trimMemory(level: Int) {
        primaryStore.trimMemory(level)
        fallbackStore.trimMemory(level)
    }

}
