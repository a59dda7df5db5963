/*
 * Answers bring-into-view requests by moving the child's bounds into root coordinates and asking
 * the hosting View to show that rectangle on screen. It fails early when the modifier node is
 * detached, because no owning View can then be found.
 */
package bringintoview

import android.graphics.Rect
import android.view.View
import errors.ErrorHelpers
import geometry.Bounds
import layout.Coordinates
import layout.LayoutNodes
import layout.ModifierNode
import layout.Owners

internal class BringIntoViewResponderImpl(
    private val modifierNode: ModifierNode
) : BringIntoViewResponder {

    override suspend fun bringChildIntoView(
        childCoordinates: Coordinates,
        boundsProvider: () -> Bounds?
    ) {

        if (!modifierNode.node.isAttached) {
            ErrorHelpers.throwIllegalState(
                """Cannot get View because the Modifier node is not currently attached."""
            )
        }

        // The owner of the layout node is the hosting View.
        val viewForNode =
            Owners.requireOwner(LayoutNodes.requireLayoutNode(modifierNode)) as View

        // Mapping the local origin to root gives the child's offset, which is applied to the
        // provider's bounds. A null from the provider means nothing is requested.
        val fromCoordinates = childCoordinates.localToRoot(0L)
        val candidateBounds = boundsProvider()?.translate(fromCoordinates)
        if (candidateBounds != null) {
            viewForNode.requestRectangleOnScreen(
                Rect(
                    candidateBounds.left.toInt(),
                    candidateBounds.top.toInt(),
                    candidateBounds.right.toInt(),
                    candidateBounds.bottom.toInt()
                ),
                false
            )
        }
    }
}
