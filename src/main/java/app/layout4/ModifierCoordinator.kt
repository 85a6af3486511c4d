/*
 * Measures, places and draws one layout step by sending each request either to the modifier node's
 * own measure and intrinsic functions or, when the node carries the approach kind bit, to an
 * ApproachDelegate that runs approachMeasure against the wrapped coordinator. measure chooses its
 * constraints, stores the result as this coordinator's size and sets approachMeasureRequired on
 * the delegate. placeNodes later reads that flag and compares measured and lookahead sizes to
 * decide whether the wrapped coordinator places at its lookahead position. The isApproach and
 * isLookahead flags on the wrapped coordinator are set only around one call and cleared right
 * after, so measure has to run before placement.
 */
package app.layout4

import alignment.NodeCoordinatorHelper
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.LayoutModifierNode
import approach.ModifierLayout
import geometry.ConstraintsEncoder
import graphics.Canvas2
import graphics.ColorValues
import graphics.Paint2
import graphics.PaintFactory
import layout.ApproachDelegate
import layout.ApproachMeasureResult
import layout.IntrinsicHeightMeasurer
import layout.IntrinsicRequest
import layout.IntrinsicWidthMeasurer
import modifier.ModifierNode
import platform.OwnerView
import sizes.SizePacker
import unit.LookaheadConstraints
import unit.OptionalConstraints

/**
 * Coordinator that measures, places and draws through a layout modifier node, using an
 * [ApproachDelegate] when the node takes part in the approach pass.
 */
class ModifierCoordinator(
    layoutNode: LayoutNodeParams,
    modifierNode: LayoutPolicy
) : LayoutCoordinates(layoutNode) {
    /**
     * Constraints saved from the lookahead pass; measure requires them whenever isApproach is set,
     * and comparing them with the chosen constraints helps decide whether approach measurement is
     * needed.
     */
    @JvmField
    var lookaheadConstraints: LookaheadConstraints? = null

    /**
     * Supplies measure and intrinsic results when there is no approach delegate;
     * updateModifierNode replaces it while keeping approachDelegate in step, whereas assigning it
     * directly leaves the delegate as it was.
     */
    @JvmField
    var modifierNode: LayoutPolicy = modifierNode

    /**
     * Created up front only when the layout node has a lookahead, otherwise later by
     * ensureLookaheadCache; its cached alignment lines, size and position stand in for live values
     * during lookahead work.
     */
    @JvmField
    var lookaheadCache: LookaheadCache? =
        if (layoutNode.lookahead != null) {
            LookaheadCache(this)
        } else null

    // kind bit 0x200 marks a node that takes part in the approach pass
    @JvmField
    var approachDelegate: ApproachDelegate? =
        if (((modifierNode as ModifierNode).node.kindSet and 0x200) != 0) {
            // The same object serves as both the policy and the LayoutModifierNode that the
            // delegate drives, so it must implement both for the cast to succeed.
            ApproachDelegate(this, modifierNode as LayoutModifierNode)
        } else null

    /**
     * When a lookahead cache exists, alignment lines come only from its cached map and an unknown
     * line yields Integer.MIN_VALUE instead of being computed; otherwise the helper computes the
     * line from this coordinator.
     */
    override fun calculateAlignmentLine(alignmentLine: AlignmentLine): Int {
        val layer = lookaheadCache
        return if (layer != null) {
            layer.cachedAlignmentLines[alignmentLine] ?: Integer.MIN_VALUE
        } else {
            NodeCoordinatorHelper.calculateAlignmentLine(this, alignmentLine)
        }
    }

    /**
     * Keeps an existing cache so its cached size, position and alignment lines survive repeated
     * calls.
     */
    override fun ensureLookaheadCache() {
        if (lookaheadCache == null) {
            lookaheadCache = LookaheadCache(this)
        }
    }

    override fun getLookaheadCache(): LookaheadDelegate? {
        return lookaheadCache
    }

    /**
     * With an approach delegate, the answer comes from running the approach node through an
     * intrinsic measurer over the wrapped coordinator, with constraints built from the given
     * width, and taking the height of that result; without one, the policy's own
     * minIntrinsicHeight is asked with the wrapped coordinator as the measurable.
     */
    override fun minIntrinsicHeight(width: Int): Int {
        val approachScope = approachDelegate
        return if (approachScope != null) {
            val node = approachScope.node
            val measurable = wrapped!!
            IntrinsicHeightMeasurer(node, 1).measure(
                MeasureScope(approachScope, approachScope.getLayoutDirection()),
                IntrinsicRequest(measurable, IntrinsicMinMax.Min, IntrinsicDimension.Height, 1),
                ConstraintsEncoder.encode(width, 0, 13)
            ).getHeight()
        } else {
            with(modifierNode) {
                minIntrinsicHeight(wrapped!!, width)
            }
        }
    }

    /**
     * The tail is the node underlying the modifier node, reached by the same cast used for the
     * kind-bit check.
     */
    override fun getTail(): ModifierNode {
        return (modifierNode as ModifierNode).node
    }

    /**
     * Same routing as minIntrinsicHeight, but with a Max request.
     */
    override fun maxIntrinsicHeight(width: Int): Int {
        val approachScope = approachDelegate
        return if (approachScope != null) {
            val node = approachScope.node
            val measurable = wrapped!!
            IntrinsicHeightMeasurer(node, 0).measure(
                MeasureScope(approachScope, approachScope.getLayoutDirection()),
                IntrinsicRequest(measurable, IntrinsicMinMax.Max, IntrinsicDimension.Height, 1),
                ConstraintsEncoder.encode(width, 0, 13)
            ).getHeight()
        } else {
            with(modifierNode) {
                maxIntrinsicHeight(wrapped!!, width)
            }
        }
    }

    /**
     * The wrapped content is drawn first, so the bounds outline, drawn only when the owner view
     * has layout-bounds display on, appears on top of it.
     */
    override fun draw(canvas: Canvas2, drawContext: DrawContext) {
        wrapped!!.drawContent(canvas, drawContext)
        if ((OwnerLookup.requireOwner(layoutNode) as OwnerView).getShowLayoutBounds()) {
            drawBounds(canvas, layoutBoundsPaint)
        }
    }

    /**
     * During lookahead the position argument is ignored and the cached lookahead position is used
     * instead, so the cache must exist; in both cases the children are placed only after this
     * coordinator's own position is set.
     */
    override fun placeAt(position: Long, zIndex: Float, drawContext: DrawContext?) {
        if (isLookahead) {
            placeSelf(getLookaheadCache()!!.position, zIndex, null, drawContext)
        } else {
            placeSelf(position, zIndex, null, drawContext)
        }
        placeNodes()
    }

    /**
     * Same routing as minIntrinsicHeight, turned around: constraints are built from the given
     * height and the result's width is returned.
     */
    override fun minIntrinsicWidth(height: Int): Int {
        val approachScope = approachDelegate
        return if (approachScope != null) {
            val node = approachScope.node
            val measurable = wrapped!!
            IntrinsicWidthMeasurer(node, 1).measure(
                MeasureScope(approachScope, approachScope.getLayoutDirection()),
                IntrinsicRequest(measurable, IntrinsicMinMax.Min, IntrinsicDimension.Width, 1),
                ConstraintsEncoder.encode(0, height, 7)
            ).getWidth()
        } else {
            with(modifierNode) {
                minIntrinsicWidth(wrapped!!, height)
            }
        }
    }

    /**
     * Behaves like placeAt, but passes a layer block in place of a draw context.
     */
    override fun placeAtWithLayer(position: Long, zIndex: Float, layerBlock: Function1<*, *>?) {
        if (isLookahead) {
            placeSelf(getLookaheadCache()!!.position, zIndex, layerBlock, null)
        } else {
            placeSelf(position, zIndex, layerBlock, null)
        }
        placeNodes()
    }

    /**
     * Same routing as minIntrinsicWidth, but with a Max request.
     */
    override fun maxIntrinsicWidth(height: Int): Int {
        val approachScope = approachDelegate
        return if (approachScope != null) {
            val node = approachScope.node
            val measurable = wrapped!!
            IntrinsicWidthMeasurer(node, 0).measure(
                MeasureScope(approachScope, approachScope.getLayoutDirection()),
                IntrinsicRequest(measurable, IntrinsicMinMax.Max, IntrinsicDimension.Width, 1),
                ConstraintsEncoder.encode(0, height, 7)
            ).getWidth()
        } else {
            with(modifierNode) {
                maxIntrinsicWidth(wrapped!!, height)
            }
        }
    }

    /**
     * Chooses the constraints, measures through the delegate or the policy, stores the resulting
     * size and returns this coordinator itself as the Placeable.
     */
    override fun measure(constraints: Long): Placeable {
        val constraints =
            if (isApproach) {
                (lookaheadConstraints
                    ?: throw IllegalArgumentException("Lookahead constraints cannot be null in approach pass.")).value
            } else { // only use lookahead constraints in approach pass
                constraints
            }

        measureConstraints(constraints)
        val approachScope = approachDelegate
        val measureResult: MeasureResult
        if (approachScope != null) {
            val node = approachScope.node
            val lookaheadSize = approachScope.coordinator.lookaheadCache!!.getLookaheadResult()
            lookaheadSize.getWidth()
            lookaheadSize.getHeight()
            val approachNode = node as ModifierLayout
            // Approach measurement is needed when the node reports an approach in progress, when
            // no lookahead constraints were saved, or when the chosen constraints differ from
            // them. During the approach pass the constraints were just taken from
            // lookaheadConstraints, so the last test is false and the flag depends only on
            // isApproachInProgress.
            approachScope.approachMeasureRequired = approachNode.isApproachInProgress() ||
                    lookaheadConstraints == null || constraints != lookaheadConstraints!!.value
            // When approach measurement is skipped, the wrapped coordinator is flagged as approach
            // for the length of this one call, so its measure runs as in the approach pass; the
            // flag is cleared right after the call either way.
            if (!approachScope.approachMeasureRequired)
                wrapped!!.isApproach = true
            var result = approachNode.approachMeasure(approachScope, wrapped!!, constraints)
            wrapped!!.isApproach = false
            // True when the new result has exactly the width and height held in this coordinator's
            // lookahead cache.
            val matchesLookahead =
                result.getWidth() == lookaheadCache!!.width && result.getHeight() == lookaheadCache!!.height

            if (!approachScope.approachMeasureRequired) {
                val wrappedSize = wrapped!!.measuredSize
                val wrappedLookahead = wrapped!!.getLookaheadCache()
                val wrappedLookaheadSize =
                    if (wrappedLookahead != null) {
                        OptionalConstraints(SizePacker.pack(wrappedLookahead.width, wrappedLookahead.height))
                    } else null
                // the wrapped coordinator kept its lookahead size while this result differs from it
                if (OptionalConstraints.isEqual(wrappedSize, wrappedLookaheadSize) && !matchesLookahead) {
                    // For example, with the wrapped coordinator's measured and lookahead sizes
                    // both 100x50, a result of 120x50 against a cached 100x50 is wrapped here,
                    // while a 100x50 result is left as it is.
                    result = ApproachMeasureResult(result, this)
                }
            }
            measureResult = result
        } else {
            // Without an approach delegate, the policy measures the wrapped coordinator directly
            // with the chosen constraints.
            measureResult = with(modifierNode) {
                measure(wrapped!!, constraints)
            }
        }

        setMeasuredSize(measureResult)
        updateLayers()
        return this
    }

    /**
     * Places the children of the current measure result. It first tells the wrapped coordinator
     * whether to use its lookahead position, and does nothing while placement is invalid.
     */
    fun placeNodes() {
        if (isPlacingInvalid) return
        ensureMeasured()

        val approachScope = approachDelegate
        if (approachScope != null) {
            lookaheadCache!!
            // Lookahead placement for the wrapped coordinator holds only when approach measurement
            // was skipped and both this coordinator's and the wrapped coordinator's measured sizes
            // still equal their lookahead sizes; any size mismatch, or a required approach
            // measure, gives false.
            val afterLookahead =
                if (!approachScope.approachMeasureRequired) {
                    val lookahead = lookaheadCache
                    val lookaheadSize =
                        if (lookahead != null) {
                            OptionalConstraints(SizePacker.pack(lookahead.width, lookahead.height))
                        } else null
                    if (OptionalConstraints.isEqual(measuredSize, lookaheadSize)) {
                        val wrappedSize = wrapped!!.measuredSize
                        val wrappedLookahead = wrapped!!.getLookaheadCache()
                        val wrappedLookaheadSize =
                            if (wrappedLookahead != null) {
                                OptionalConstraints(SizePacker.pack(wrappedLookahead.width, wrappedLookahead.height))
                            } else null
                        OptionalConstraints.isEqual(wrappedSize, wrappedLookaheadSize)
                    } else {
                        false
                    }
                } else {
                    false
                }
            wrapped!!.isLookahead = afterLookahead
        }
        getMeasureResult().placeChildren()
        // Clearing the flag after placing keeps it limited to this placement, so later placements
        // start from false.
        wrapped!!.isLookahead = false
    }

    /**
     * A different node that has the approach bit either retargets the existing delegate or gets a
     * new one, and a node without the bit drops the delegate. An equal node leaves the delegate
     * untouched, and the field is assigned in every case.
     */
    fun updateModifierNode(value: LayoutPolicy) {
        if (value != modifierNode) {
            if (((value as ModifierNode).node.kindSet and 0x200) != 0) {
                val layoutModifier = value as LayoutModifierNode
                approachDelegate =
                    approachDelegate?.also { it.node = layoutModifier }
                        ?: ApproachDelegate(this, layoutModifier)
            } else {
                approachDelegate = null
            }
        }
        modifierNode = value
    }

    companion object {
        /**
         * One paint, shared by every coordinator, for drawing layout-bounds outlines in the
         * outline color with a stroke width of 1.
         */
        @JvmField
        val layoutBoundsPaint: Paint2 = PaintFactory.createPaint().apply {
            ColorValues.defaultMode
            setColor(ColorValues.outline)
            setStrokeWidth(1.0f)
            setStyle(1)
        }
    }
}
