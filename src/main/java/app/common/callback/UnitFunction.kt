package app.common.callback

import kotlin.jvm.internal.Lambda

/**
 * A no-op single-argument callback.
 */
object UnitFunction : Lambda<Unit>(1), Function1<Any?, Unit> {
    /**
     * Accepts any argument, including null, and ignores it.
     */
    override fun invoke(p0: Any?) {}
}
