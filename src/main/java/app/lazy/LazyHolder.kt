package app.lazy

import kotlin.lazy as Lazy

/**
 * Shared Lazy whose initializer always yields null.
 */
val nullProvider = Lazy { null }
