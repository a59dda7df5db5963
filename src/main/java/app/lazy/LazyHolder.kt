package app.lazy

import app.log.Lazy

/**
 * Shared Lazy whose initializer always yields null.
 */
val nullProvider = Lazy { null }
