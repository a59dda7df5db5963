package app.common.callback

import kotlin.jvm.internal.Lambda
import launcher.AppLauncher

/**
 * Holds an optional launcher together with a lambda.
 */
class LoaderWrapper<I : Any, O : Any> {
    var loader: AppLauncher<I>? = null
    /**
     * Must be assigned before it is first read, or reading throws
     * UninitializedPropertyAccessException.
     */
    lateinit var typeInfo: Lambda<*>
}
