/*
 * Acts as a measure function for a single child: it shrinks the incoming maximum width and height
 * before measuring, then sizes the layout to the measured child and places it at the origin.
 */
package app.composables

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

/** Measures the content with its maximum width and height reduced by the given pixel amounts. */
internal class OffsetLayout(
    private val horizontalPadding: Int,
    private val verticalPadding: Int
) : (MeasureScope, Measurable, Constraints) -> MeasureResult {

    override fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        // Height loses both verticalPadding and LayoutDefaults.defaultSize converted from dp to
        // px; coerceAtLeast keeps each maximum no smaller than its minimum, e.g. maxWidth 100,
        // padding 120 and minWidth 0 give 0, not -20.
        val placeable = measurable.measure(
            constraints.copy(
                maxWidth = (constraints.maxWidth - horizontalPadding).coerceAtLeast(constraints.minWidth),
                maxHeight = (constraints.maxHeight - verticalPadding -
                    with(scope) { Dp(LayoutDefaults.defaultSize).roundToPx() }).coerceAtLeast(constraints.minHeight)
            )
        )

        // The reported size is the child's size, so the subtracted amounts are not added back as
        // space.
        return scope.layout(
            placeable.width,
            placeable.height,
            emptyMap()
        ) {
            placeable.place(0, 0)
        }
    }
}
