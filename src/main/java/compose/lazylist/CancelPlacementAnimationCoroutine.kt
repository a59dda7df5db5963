/*
 * Animates an item's placement back to zero, then clears the stored placement and marks the item
 * inactive.
 */
package compose.lazylist

import compose.geometry.Placement

suspend fun cancelPlacementAnimation(item: LazyLayoutItemAnimation) {
    val clearPlacement = Placement(0L)
    item.animatable.animateTo(clearPlacement)
    item.placement = 0L
    item.active = false
}
