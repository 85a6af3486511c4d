/*
 * Arranges up to four circles in a row with dividers between them and labels under them. Children
 * are looked up by a String key and split into circles, labels and dividers by fixed names, and
 * each is turned into a Placeable. The gap between circles is derived from the constraints, the
 * first circle and the outer labels. The resulting lists and numbers go into a RowPlacementBlock,
 * which is handed to r0.
 */
package app.ui.circle

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

object DeliveryTrackerMeasurePolicy : MeasurePolicy {
    override fun measure(measureScope: MeasureScope, measurables: List<Measurable>, constraints: Long): MeasureResult {
        val iterable: Iterable<Measurable> = measurables
        val capacity = mapCapacity(iterable.collectionSizeOrDefault(10))
        val mapCapacity = if (capacity < 16) 16 else capacity
        // Keyed by the String taken from each child; a repeated key keeps only the last child that
        // has it.
        val byLayoutId = LinkedHashMap<String, Measurable>(mapCapacity)
        for (measurable in iterable) {
            byLayoutId.put(androidx.compose.ui.layout.a_2.a(measurable) as String, measurable)
        }
        // listOfNotNull drops missing keys, so the list keeps the fixed order but may be shorter;
        // the first() calls below throw NoSuchElementException when no circle or label is found.
        val circleMeasurables = listOfNotNull(
            byLayoutId.get("confirmingCircle"),
            byLayoutId.get("preparingCircle"),
            byLayoutId.get("inTransitCircle"),
            byLayoutId.get("deliveredCircle"),
        )
        val circles = ArrayList<Placeable>(circleMeasurables.collectionSizeOrDefault(10))
        for (measurable in circleMeasurables) {
            circles.add(measurable!!.t(constraints))
        }
        val labelMeasurables = listOfNotNull(
            byLayoutId.get("confirmingLabel"),
            byLayoutId.get("preparingLabel"),
            byLayoutId.get("inTransitLabel"),
            byLayoutId.get("deliveredLabel"),
        )
        val labels = ArrayList<Placeable>(labelMeasurables.collectionSizeOrDefault(10))
        for (measurable in labelMeasurables) {
            labels.add(measurable!!.t(constraints))
        }
        val circleWidth = circles.first().e0()
        val circleSize = circles.first().e0()
        // The first and last labels are centred under their circles and may overhang them.
        val startOffset = (labels.first().e0() - circleWidth) / 2
        val endOffset = (labels.last().e0() - circleWidth) / 2
        // The formula always assumes four circles and three gaps; e.g. with i(constraints) at 400,
        // startOffset 10, endOffset 6 and circleWidth 24, spacing is (400 - 10 - 6 - 96) / 3 = 96.
        val spacing = (O1.a_2.i(constraints) - startOffset - endOffset - circleWidth * 4) / 3
        val dividerPadding = measureScope.p0(8)
        val labelPadding = measureScope.p0(4)
        val dividerMeasurables = listOfNotNull(
            byLayoutId.get("confirmingDivider"),
            byLayoutId.get("preparingDivider"),
            byLayoutId.get("inTransitDivider"),
        )
        val dividers = ArrayList<Placeable>(dividerMeasurables.collectionSizeOrDefault(10))
        for (measurable in dividerMeasurables) {
            // Each divider fills its gap minus dividerPadding on both sides, e.g. 96 - 2 * 8 = 80
            // when dividerPadding is 8.
            val dividerWidth = spacing - dividerPadding * 2
            dividers.add(measurable!!.t(O1.a_2.b(constraints, dividerWidth, dividerWidth, 0, 0, 12)))
        }
        val dividerHeight = dividers.first().d0()
        val labelTop = circleSize + labelPadding
        val labelIterator = labels.iterator()
        if (!labelIterator.hasNext()) {
            throw NoSuchElementException()
        }
        // Takes the maximum over the d0() values of all labels; an empty list throws here, though
        // labels.first() above would already have failed.
        var maxLabelHeight = labelIterator.next().d0()
        while (labelIterator.hasNext()) {
            val labelHeight = labelIterator.next().d0()
            if (maxLabelHeight < labelHeight) {
                maxLabelHeight = labelHeight
            }
        }
        val offsetRef = kotlin.jvm.internal.y_2()
        val width = O1.a_2.i(constraints)
        val placementBlock = RowPlacementBlock(circles, offsetRef, startOffset, circleWidth, spacing, dividers, dividerPadding, circleSize, dividerHeight, labels, labelPadding)
        // Passing labelTop plus the tallest label as the second value leaves room for the labels
        // that RowPlacementBlock puts below the circles.
        return measureScope.r0(width, labelTop + maxLabelHeight, emptyMap(), placementBlock)
    }
}
