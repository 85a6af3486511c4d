/*
 * Measures a single child with a widened maximum width, sizes itself exactly to the child and
 * places it at the origin.
 */
package app.layout

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

class PaddedMeasurePolicy : (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        // Infinity is kept unchanged because adding pixels to that sentinel would overflow Int;
        // for example, maxWidth 300px at density 2 becomes 380px.
        val maxWidth = constraints.maxWidth
        // Lets the content grow 40dp beyond the incoming maximum width.
        val placeable = measurable.measure(
            constraints.copy(maxWidth = if (maxWidth == Constraints.Infinity) maxWidth else with(scope) { 40.dp.roundToPx() } + maxWidth)
        )
        // Variant 0 places the child at (0, 0) without right-to-left mirroring.
        return scope.layout(placeable.width, placeable.height, emptyMap(), PlacementBlock(placeable, 0))
    }
}
