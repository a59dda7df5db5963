/*
 * Saves the original and current image paths both in their ImageValueStore holders and in shared
 * preferences under matching keys. The preferences and the stores are created lazily on first use.
 */
package app.actions

import state.ImageValueStore

object ImagePathStore {
    private const val KEY_ORIGINAL_IMAGE = "original_image"
    private const val KEY_CURRENT_IMAGE = "current_image"

    val sharedPrefLazy = lazy(SharedPrefsFactory())
    val currentImageStore = lazy { ImageValueStore(KEY_CURRENT_IMAGE) }
    val originalImageStore = lazy { ImageValueStore(KEY_ORIGINAL_IMAGE) }

    fun saveCurrentImage(value: String) {
        val sharePref = sharedPrefLazy.value
        val editor = sharePref.edit()
        currentImageStore.value.setValue(value)
        // apply() writes to disk asynchronously, after the in-memory store has already been
        // updated.
        editor.putString(KEY_CURRENT_IMAGE, value).apply()
    }

    fun saveOriginalImage(value: String) {
        val sharePref = sharedPrefLazy.value
        val editor = sharePref.edit()
        originalImageStore.value.setValue(value)
        editor.putString(KEY_ORIGINAL_IMAGE, value).apply()
    }
}
