/*
 * Supplies, as a callable, the source bounds shifted by the negated scroll offset of the scroll
 * container, or null when no local bounds exist. A zero viewport size is treated as the container
 * not yet being placed.
 */
package bringintoview

import geometry.Bounds
import layout.Coordinates
import size.PackedSizes

internal class BringIntoViewComputeBounds(
    private val owner: BringIntoViewRequesterImpl,
    private val coordinates: Coordinates,
    private val bounds: () -> Bounds?
) : () -> Bounds? {
    override fun invoke(): Bounds? {
        val localSourceBounds =
            BringIntoViewRequesterImpl.localBoundsOf(owner, coordinates, bounds) ?: return null
        val container = owner.scrollContainer
        // A packed viewport size of zero leaves no scroll offset to compute, so the call fails
        // instead of returning misplaced bounds.
        if (PackedSizes.areEqual(container.viewportSize, 0L)) {
            throw IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.")
        }
        // Flipping the sign bit of both packed halves negates the offset.
        val rootBounds = localSourceBounds.translate(
            container.computeScrollOffset(localSourceBounds, container.viewportSize) xor
                (Long.MIN_VALUE or 0x80000000L)
        )

        return rootBounds
    }
}
