/*
 * Measures the paywall's children by rebuilding a constraint-solver tree on every measure pass,
 * then returns a layout whose placement step is PlaceChildrenLambda. The incoming constraints are
 * written into the parent reference of the shared ImageConstraintState, its caches and references
 * are emptied, and TreeUpdater runs on the emptied root. Each Measurable is then bound to its
 * reference by tag, and helpers and widgets are attached to the container before it is solved. The
 * same nodeMap instance is set on measureState and handed to PlaceChildrenLambda, so placement
 * works on the map from this pass.
 */
package app.billing.paywall

import app.constraint.ConstraintIds
import app.constraint.ImageConstraintState
import app.constraint.LayoutIdProvider
import app.constraint.TaggedParentData
import app.constraint.TreeUpdater
import app.helpers.GuidelineReference
import app.layout.Measurable
import app.layout.MeasureLayouts
import app.layout.MeasurePolicy
import app.layout.MeasureResult
import app.layout.Placeable
import app.log.ObservableState
import app.measure.MeasureScope
import app.solver.LinearSolver
import app.state.HelperReference
import app.state.LayoutSlot
import app.state.Reference
import app.unit.Constraints
import app.unit.IntSize
import app.unit.LayoutDirection
import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * measureState is changed in place on every pass and read again by PlaceChildrenLambda;
 * treeUpdater is the only step that repopulates its root after the reset.
 */
class PaywallMeasurePolicy(
    val layoutState: ObservableState<*>,
    val measureState: ImageConstraintState,
    val treeUpdater: TreeUpdater
) : MeasurePolicy {
    override fun measure(
        measureScope: MeasureScope,
        measurables: List<Measurable>,
        constraintsBits: Long
    ): MeasureResult {
        // A fresh map for this pass, installed on measureState and later passed to
        // PlaceChildrenLambda so both hold the same instance.
        val nodeMap = LinkedHashMap<Measurable, Placeable>()
        // Reading the state makes measuring repeat when it changes.
        layoutState.value
        val direction = measureScope.getLayoutDirection()
        measureState.nodeMap = nodeMap
        val finalWidth: Int
        val finalHeight: Int

        // With no children there is nothing to solve, so the layout takes the minimum width and
        // height of the constraints.
        if (measurables.isEmpty()) {
            val packed = IntSize.pack(
                Constraints.minWidth(constraintsBits),
                Constraints.minHeight(constraintsBits)
            )
            // Width is read from the upper 32 bits and height from the lower 32; for width 100 and
            // height 50 packed together, shr 32 yields 100 and the mask yields 50.
            finalWidth = (packed shr 32).toInt()
            finalHeight = (packed and 0xFFFFFFFFL).toInt()
        } else {
            val root = measureState.state
            // When hasFixedWidth holds, the parent is pinned to maxWidth; otherwise it wraps its
            // content with the minimum kept as a lower bound, so constraints of 120..400 give WRAP
            // with minValue 120.
            val widthSlot = if (Constraints.hasFixedWidth(constraintsBits)) {
                LayoutSlot.fixed(Constraints.maxWidth(constraintsBits))
            } else {
                LayoutSlot(LayoutSlot.WRAP).apply {
                    val minW = Constraints.minWidth(constraintsBits)
                    if (minW >= 0) minValue = minW
                }
            }
            root.parentReference.width = widthSlot

            // Height follows the same rule as width.
            val heightSlot = if (Constraints.hasFixedHeight(constraintsBits)) {
                LayoutSlot.fixed(Constraints.maxHeight(constraintsBits))
            } else {
                LayoutSlot(LayoutSlot.WRAP).apply {
                    val minH = Constraints.minHeight(constraintsBits)
                    if (minH >= 0) minValue = minH
                }
            }
            val parent = root.parentReference
            parent.height = heightSlot

            val owner = measureState.container
            // Width goes to the container with 0 and height with 1; both are applied again after
            // the child list is rebuilt.
            parent.width.applyTo(owner, 0)
            parent.height.applyTo(owner, 1)

            root.rootConstraints = constraintsBits
            // Any direction other than Rtl counts as left-to-right.
            root.isLtr = direction != LayoutDirection.Rtl

            // Emptying frames here is what makes PlaceChildrenLambda rebuild its frame cache after
            // each measurement.
            measureState.nodeMap.clear()
            measureState.measureCache.clear()
            measureState.frames.clear()

            val updater = treeUpdater

            // Reset the state to hold only the parent reference before the constraints are applied again.
            val references = root.references
            // Widgets are reset while they are still reachable through the map; afterwards the
            // parent is registered again under key 0.
            for (key in references.keys) {
                references[key]!!.constraintWidget().reset()
            }
            references.clear()
            references[0] = parent
            val helperReferences = root.helperReferences
            helperReferences.clear()
            root.tags.clear()
            root.baselineNeeded.clear()
            // update runs on a root whose references, helpers, tags and baseline data were all
            // just emptied, with baselines marked dirty.
            root.baselineDirty = true
            updater.update(root)

            val count = measurables.size
            // Each child's tag comes from Ooo0000o, otherwise from ConstraintIds.layoutIdOf, and
            // failing both from a new LayoutIdProvider. Its toString is the key looked up in root,
            // and a child whose key has no reference stays unbound.
            for (i in 0 until count) {
                val measurable = measurables[i]
                var tag: Any? = androidx.compose.ui.layout.Ooo0000o_2.Ooo0000o(measurable)
                if (tag == null) {
                    tag = ConstraintIds.layoutIdOf(measurable)
                    if (tag == null) {
                        tag = LayoutIdProvider()
                    }
                }
                val dataNode = root.reference(tag.toString())
                if (dataNode != null) {
                    // The companion link matters because PlaceChildrenLambda finds children by
                    // checking each widget's companion for a Measurable.
                    dataNode.view = measurable
                    val chainedNode = dataNode.widget
                    if (chainedNode != null) chainedNode.companion = measurable
                }
                // A String tag that has a reference is appended to its layout tag's list in
                // root.tags; a repeated tag is appended again.
                val layoutIdHolder = (measurable.parentData() as? TaggedParentData)?.layoutTag()
                if (layoutIdHolder != null && tag is String) {
                    if (root.reference(tag) != null) {
                        val idToKeys = root.tags
                        val keyList = idToKeys.getOrPut(layoutIdHolder) { ArrayList() }
                        keyList.add(tag)
                    }
                }
            }

            // The container's children are cleared and its size slots re-applied before widgets
            // are added back below.
            owner.children.clear()
            parent.width.applyTo(owner, 0)
            parent.height.applyTo(owner, 1)

            // Helper widgets are installed first, creating a reference through root.reference when
            // the key has none.
            for (key in helperReferences.keys) {
                val helperWidget = helperReferences[key]!!.helperWidget()
                if (helperWidget != null) {
                    val reference = references[key] ?: root.reference(key)
                    reference.setWidget(helperWidget)
                }
            }
            // References whose facade is a HelperReference get the same treatment; the parent is
            // skipped.
            for (key in references.keys) {
                val reference = references[key]!!
                if (reference !== parent && reference.facade() is HelperReference) {
                    val helperWidget = (reference.facade() as HelperReference).helperWidget()
                    if (helperWidget != null) {
                        val target = references[key] ?: root.reference(key)
                        target.setWidget(helperWidget)
                    }
                }
            }
            // Each non-parent widget is detached from its old parent, named after its key and
            // added to the container, and guidelines apply their constraints first. The parent
            // reference takes the container itself as its widget.
            for (key in references.keys) {
                val reference = references[key]!!
                if (reference !== parent) {
                    val widget = reference.constraintWidget()
                    widget.debugName = reference.key.toString()
                    widget.parent = null
                    if (reference.facade() is GuidelineReference) {
                        reference.apply()
                    }
                    owner.add(widget)
                } else {
                    reference.setWidget(owner)
                }
            }
            // Each helper collects the widgets of the keys it lists and then applies itself; every
            // listed key must exist in references here.
            for (key in helperReferences.keys) {
                val helperReference = helperReferences[key]!!
                val helperWidget = helperReference.helperWidget()
                if (helperWidget != null) {
                    for (referenceKey in helperReference.referenceKeys) {
                        val reference = references[referenceKey]
                        helperWidget.add(reference!!.constraintWidget())
                    }
                }
                helperReference.apply()
            }
            // Facade helpers look up each referenced key in the map, else use a Reference key
            // directly, else print a message and go on without that widget.
            for (key in references.keys) {
                val reference = references[key]!!
                if (reference !== parent && reference.facade() is HelperReference) {
                    val helperReference = reference.facade() as HelperReference
                    val helperWidget = helperReference.helperWidget()
                    if (helperWidget != null) {
                        for (referenceKey in helperReference.referenceKeys) {
                            val target = references[referenceKey]
                            if (target != null) {
                                helperWidget.add(target.constraintWidget())
                            } else if (referenceKey is Reference) {
                                helperWidget.add(referenceKey.constraintWidget())
                            } else {
                                println("couldn't find reference for $referenceKey")
                            }
                        }
                        reference.apply()
                    }
                }
            }
            // A last pass applies every reference, the parent included, and stamps each widget
            // with its key as stringId.
            for (key in references.keys) {
                val reference = references[key]!!
                reference.apply()
                val widget = reference.constraintWidget()
                if (widget != null && key != null) {
                    widget.stringId = key.toString()
                }
            }

            // The container starts at the largest size the constraints allow.
            owner.setWidth(Constraints.maxWidth(constraintsBits))
            owner.setHeight(Constraints.maxHeight(constraintsBits))
            measureState.scaleFactor = Float.NaN
            var heightFactor = 1.0f
            if (measureState.layoutReceiver != null) {
                if (owner.getWidth() < 0) {
                    measureState.scaleFactor = owner.getWidth().toFloat() / 0
                } else {
                    measureState.scaleFactor = 1.0f
                }
                owner.setWidth(0)
            }
            if (measureState.layoutReceiver != null) {
                if (measureState.scaleFactor.isNaN()) {
                    measureState.scaleFactor = 1.0f
                }
                if (owner.getHeight() < 0) {
                    heightFactor = owner.getHeight().toFloat() / 0
                }
                if (heightFactor < measureState.scaleFactor) {
                    measureState.scaleFactor = heightFactor
                }
                owner.setHeight(0)
            }

            // The solved container width and height become the layout size.
            owner.basicMeasure.updateHierarchy(owner)
            owner.optimizationLevel = 257
            LinearSolver.useDependencyOrdering = owner.optimizeFor(512)
            val level = owner.optimizationLevel
            owner.measure(level, 0, 0, 0, 0, 0, 0)

            val packed = IntSize.pack(owner.getWidth(), owner.getHeight())
            finalWidth = (packed shr 32).toInt()
            finalHeight = (packed and 0xFFFFFFFFL).toInt()
        }

        // Placement receives the same measureState, the children in their given order and this
        // pass's nodeMap.
        return MeasureLayouts.layout(
            measureScope, finalWidth, finalHeight,
            PlaceChildrenLambda(measureState, measurables, nodeMap)
        )
    }
}
