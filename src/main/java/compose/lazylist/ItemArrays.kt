/*
 * Holds one shared empty array of item animations.
 */
package compose.lazylist

object ItemArrays {
    val EMPTY: Array<LazyLayoutItemAnimation> = emptyArray()
}
