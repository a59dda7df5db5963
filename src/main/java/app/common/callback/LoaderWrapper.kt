package app.common.callback

import androidx.activity.result.ActivityResultLauncher

/**
 * Holds an optional launcher together with a lambda.
 */
class LoaderWrapper<I : Any, O : Any> {
    var launcher: ActivityResultLauncher<I>? = null
    /**
     * Must be assigned before it is first read, or reading throws
     * UninitializedPropertyAccessException.
     */
    lateinit var callback: (O) -> Unit
}
