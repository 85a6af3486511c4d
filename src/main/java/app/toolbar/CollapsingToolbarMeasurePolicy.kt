/*
 * Lays out a collapsing toolbar, taking the first child as the toolbar and every later child as
 * body content. The toolbar is measured first, and under the chosen CollapseMode its height
 * decides how much height the body may use. The layout takes the larger of the toolbar and body
 * sizes, clamped to the constraints. Placement goes to ToolbarPlacer, which positions children
 * from the SessionHolder offset.
 */
package app.toolbar

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import collapsingtoolbar.CollapseMode
import collapsingtoolbar.SessionHolder
// Measures toolbar + content with offset state for collapsing behavior
class CollapsingToolbarMeasurePolicy(
    val collapseMode: CollapseMode,
    val scrollOffset: SessionHolder,
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // A layout with fewer than two children fails here, because index 0 is taken as the
        // toolbar and subList(1, size) as the body.
        if (measurables.size < 2) {
            val msg = "the number of children should be at least 2: toolbar, (at least one) body"
            throw IllegalStateException(msg)
        }

        // The toolbar is measured first; the body gets the height left by the scroll strategy
        val toolbarConstraints = constraints.copy(minWidth = 0, minHeight = 0)
        val placeable = measurables[0].measure(toolbarConstraints)

        // ExitUntilCollapsed keeps the body below the full toolbar. With maxHeight 800 and a 200
        // px toolbar, the body may be at most 600, and a toolbar taller than maxHeight gives 0
        // rather than a negative bound. Both Enter modes let the body use the whole maxHeight.
        val contentHeightMax = when (collapseMode) {
            CollapseMode.ExitUntilCollapsed -> {
                (constraints.maxHeight - placeable.height).coerceAtLeast(0)
            }
            CollapseMode.EnterAlways, CollapseMode.EnterAlwaysCollapsed -> {
                constraints.maxHeight
            }
        }

        val contentConstraints = constraints.copy(minWidth = 0, minHeight = 0, maxHeight = contentHeightMax)
        val contentMeasurables = measurables.subList(1, measurables.size)
        val contentPlaceables = ArrayList<Placeable>(contentMeasurables.size)
        for (measurable in contentMeasurables) {
            contentPlaceables.add(measurable.measure(contentConstraints))
        }

        val containerWidth = placeable.width
        val maxWidthFromPlaceables = contentPlaceables.maxOfOrNull { it.width } ?: 0
        val layoutWidth = maxOf(containerWidth, maxWidthFromPlaceables).coerceIn(
            constraints.minWidth,
            constraints.maxWidth,
        )
        // The height is the larger of the toolbar and the tallest body, not their sum.
        // ToolbarPlacer places the body at offsetY plus totalHeight, which it receives as its
        // spacing.
        val totalHeight = placeable.height
        val containerHeight = contentPlaceables.maxOfOrNull { it.height } ?: 0
        val layoutHeight = maxOf(totalHeight, containerHeight).coerceIn(
            constraints.minHeight,
            constraints.maxHeight,
        )

        return layout(layoutWidth, layoutHeight) { ToolbarPlacer(contentPlaceables, placeable, scrollOffset, totalHeight)(this) }
    }
}
