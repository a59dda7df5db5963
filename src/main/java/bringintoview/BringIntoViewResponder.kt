package bringintoview

import geometry.Bounds
import layout.Coordinates

/**
 * Brings content of a child into view when asked to.
 */
interface BringIntoViewResponder {

    /**
     * Requests that the bounds returned by [boundsProvider], given relative to
     * [childCoordinates], are made visible on screen.
     */
    suspend fun bringChildIntoView(
        childCoordinates: Coordinates,
        boundsProvider: () -> Bounds?
    )
}
