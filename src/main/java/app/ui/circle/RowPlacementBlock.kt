/*
 * Walks the circles by index after DeliveryTrackerMeasurePolicy has built every Placeable. For
 * each index it places the circle, the divider with that index to its right and the label with
 * that index centred under it.
 */
package app.ui.circle

import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Ref

/** Places the circles in a row, the dividers between them and the labels below them. */
class RowPlacementBlock(
    @JvmField val circles: ArrayList<Placeable>,
    @JvmField val offsetRef: Ref.IntRef,
    @JvmField val startOffset: Int,
    @JvmField val circleWidth: Int,
    @JvmField val spacing: Int,
    @JvmField val dividers: ArrayList<Placeable>,
    @JvmField val dividerPadding: Int,
    @JvmField val circleSize: Int,
    @JvmField val dividerHeight: Int,
    @JvmField val labels: ArrayList<Placeable>,
    @JvmField val labelPadding: Int
) : Function1<Placeable.PlacementScope, Unit> {

    override fun invoke(placementScope: Placeable.PlacementScope): Unit {
        val iterator = circles.iterator()
        var index = 0
        while (iterator.hasNext()) {
            val circle = iterator.next()
            val nextIndex = index + 1
            if (index < 0) {
                throw ArithmeticException("Index overflow has happened.")
            }
            // E.g. with spacing 96, circleWidth 24 and startOffset 10, circle 1 sits at x = 130.
            val x = (spacing + circleWidth) * index + startOffset
            // The current circle's x is shared with the divider and label placement below.
            offsetRef.element = x
            with(placementScope) { circle.place(x, 0, 0.0f) }
            // getOrNull skips the absent divider after the last circle, and likewise a circle that
            // has no label.
            val divider = dividers.getOrNull(index)
            if (divider != null) {
                // The y value centres the divider on the circle, e.g. 24 / 2 - 2 / 2 = 11.
                with(placementScope) { divider.place(offsetRef.element + circleWidth + dividerPadding, circleSize / 2 - dividerHeight / 2, 0.0f) }
            }
            val label = labels.getOrNull(index)
            if (label != null) {
                val labelWidth = label.measuredWidth
                with(placementScope) { label.place(offsetRef.element - (labelWidth - circleWidth) / 2, circleSize + labelPadding, 0.0f) }
            }
            index = nextIndex
        }
        return Unit
    }
}
