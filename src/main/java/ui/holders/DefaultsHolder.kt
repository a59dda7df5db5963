/*
 * Holds a single shared CacheConfig built from a CacheSpec of 0.
 */
package ui.holders

import cache.CacheConfig
import cache.CacheSpec

object DefaultsHolder {
    val defaults: CacheConfig = CacheConfig(CacheSpec(0))
}
