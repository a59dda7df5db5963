package app.lazy

import kotlin.lazy

/**
 * Shared lazy whose initializer always yields null.
 */
val nullProvider = lazy { null }
