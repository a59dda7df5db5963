/*
 * Places each child at the position the constraint solver gave it during measurement. invoke first
 * restores this pass's nodeMap on the shared ImageConstraintState. When the frame cache is empty,
 * it builds that cache from the container's solved widgets. It then walks the children in order,
 * looks up each child's frame and placeable, and places it either directly or through a graphics
 * layer. Because PaywallMeasurePolicy empties frames on every measure, the cache is rebuilt once
 * after each measurement and reused by later placements.
 */
package app.billing.paywall

import app.constraint.FrameLayerBlock
import app.constraint.ImageConstraintState
import app.constraint.MeasurableKeys
import app.layout.Measurable
import app.layout.Placeable
import app.state.WidgetFrame
import app.unit.IntOffset
import app.unit.Placement
import java.util.LinkedHashMap

class PlaceChildrenLambda(
    val measureState: ImageConstraintState,
    val placeables: List<*>,
    val nodeMap: LinkedHashMap<Measurable, Placeable>
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        measureState.nodeMap = nodeMap
        val animatedNodes = measureState.frames

        // Fill the frame cache from the solved widgets on first placement.
        if (animatedNodes.isEmpty()) {
            val nodeRegistry = measureState.container.children
            val count = nodeRegistry.size
            for (i in 0 until count) {
                val dataNode = nodeRegistry[i]
                // Only widgets whose companion is a Measurable get a frame, whose bounds come from
                // the widget's position and raw size: x 10, y 20, width 100 and height 40 give
                // left 10, top 20, right 110, bottom 60.
                val identifier = dataNode.companion
                if (identifier is Measurable) {
                    val animatableState = dataNode.frame
                    val transitionFrom = animatableState.widget
                    if (transitionFrom != null) {
                        animatableState.left = transitionFrom.getX()
                        animatableState.top = transitionFrom.getY()
                        animatableState.right = transitionFrom.getX() + transitionFrom.rawWidth
                        animatableState.bottom = transitionFrom.getY() + transitionFrom.rawHeight
                        animatableState.updateAttributes(transitionFrom.frame)
                    }
                    // The WidgetFrame is stored under the measurable's key, which is how the loop
                    // below finds it.
                    val stableKey = WidgetFrame(animatableState)
                    animatedNodes[MeasurableKeys.keyOf(identifier)] = stableKey
                }
            }
        }

        val count2 = placeables.size
        var i = 0
        while (i < count2) {
            // A child is skipped when it has no frame, when nodeMap has no placeable for it, or
            // when its visibility is 8.
            val keyed = placeables[i] as Measurable
            val animatable = animatedNodes[MeasurableKeys.keyOf(keyed)] as WidgetFrame?

            if (animatable != null) {
                val matchedResult = measureState.nodeMap[keyed] as Placeable?
                if (matchedResult != null && animatable.visibility != 8) {
                    // When every transform field is NaN no layer is needed, so the child is placed
                    // plainly at left, top; any field that holds a number switches to layer
                    // placement.
                    val allNaN =
                        animatable.rotationX.isNaN()
                                && animatable.rotationY.isNaN()
                                && animatable.rotationZ.isNaN()
                                && animatable.translationX.isNaN()
                                && animatable.translationY.isNaN()
                                && animatable.translationZ.isNaN()
                                && animatable.scaleX.isNaN()
                                && animatable.scaleY.isNaN()
                                && animatable.alpha.isNaN()
                    if (allNaN) {
                        Placeable.PlacementScope.place(
                            scope,
                            matchedResult,
                            IntOffset.pack(animatable.left, animatable.top)
                        )
                    } else {
                        // A NaN translationZ becomes z-index 0, and the frame offset is added to
                        // the placeable's own placementOffset once prepare has run on the scope.
                        val layerBlock = FrameLayerBlock(animatable)
                        val x = animatable.left
                        val y = animatable.top
                        val zIndex = if (animatable.translationZ.isNaN()) 0f else animatable.translationZ
                        val offset = IntOffset.pack(x, y)
                        Placeable.PlacementScope.prepare(scope, matchedResult)
                        matchedResult.placeAt(
                            Placement.plus(offset, matchedResult.placementOffset),
                            zIndex,
                            layerBlock
                        )
                    }
                }
            }
            i++
        }
    }
}
