/*
 * Measures three children and lays out a row with the first child at the left and the third after
 * it, separated by the spacing. The second child is measured only so that the third child's
 * vertical offset is computed against its height.
 */
package app.home5

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

class SpacedRowPolicy(val spacing: Dp) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val spacingInt = spacing.roundToPx()

        val relaxedConstraints = constraints.copy(minWidth = 0)
        val first = measurables[0].measure(relaxedConstraints)
        val second = measurables[1].measure(relaxedConstraints)
        // The third child gets whatever minimum width remains after the first child and the
        // spacing, clamped at 0, and at most the rest of maxWidth.
        val availableWidth = constraints.minWidth - (first.width + spacingInt)
        val third = measurables[2].measure(
            constraints.copy(
                minWidth = if (availableWidth < 0) 0 else availableWidth,
                maxWidth = constraints.maxWidth - (first.width + spacingInt)
            )
        )

        // The first two children are vertically centered against each other
        val firstBaseline = first.height / 2
        val secondBaseline = second.height / 2
        // For example, heights 20 and 30 give anchor 15, so firstY is 5 and secondY is 0.
        val anchor = maxOf(firstBaseline, secondBaseline)
        val firstY = anchor - firstBaseline
        val secondY = anchor - secondBaseline

        val totalWidth = first.width + spacingInt + third.width
        val totalHeight = maxOf(firstY + first.height, secondY + third.height)

        return layout(totalWidth, totalHeight, emptyMap(), PlaceLambda(first, firstY, third, spacingInt, secondY))
    }
}
