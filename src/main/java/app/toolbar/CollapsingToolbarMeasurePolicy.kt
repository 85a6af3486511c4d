package app.toolbar

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import collapsingtoolbar.CollapseMode
import collapsingtoolbar.SessionHolder
// Measures toolbar + content with offset state for collapsing behavior
class CollapsingToolbarMeasurePolicy(
    val collapseMode: CollapseMode,
    val scrollOffset: SessionHolder,
) : MeasurePolicy {

    override fun measure_3p2s80s(
        scope: MeasureScope,
        measurables: List<*>,
        constraints: Long,
    ): MeasureResult {
        // Child 0 is the toolbar; every later child is body.
        if (measurables.size < 2) {
            val msg = "the number of children should be at least 2: toolbar, (at least one) body"
            throw IllegalStateException(msg)
        }

        // The toolbar is measured first; the body gets the height left by the scroll strategy
        val toolbarConstraints = O1.a_2.b(constraints, 0, 0, 0, 0, 10)
        val placeable = (measurables[0] as Measurable).t(toolbarConstraints)

        // In ExitUntilCollapsed the body gets the height left under the toolbar, floored at 0. For
        // example, 800 minus a 200 toolbar gives 600. In the other modes the body may use the full
        // height.
        val contentHeightMax = when (collapseMode) {
            CollapseMode.ExitUntilCollapsed -> {
                (O1.a_2.h(constraints) - placeable.b).coerceAtLeast(0)
            }
            CollapseMode.EnterAlways, CollapseMode.EnterAlwaysCollapsed -> {
                O1.a_2.h(constraints)
            }
        }

        val contentConstraints = O1.a_2.b(constraints, 0, 0, 0, contentHeightMax, 2)
        val contentMeasurables = measurables.subList(1, measurables.size)
        val contentPlaceables = ArrayList<Placeable>(contentMeasurables.collectionSizeOrDefault(10))
        for (measurable in contentMeasurables) {
            contentPlaceables.add((measurable as Measurable).t(contentConstraints))
        }

        val containerWidth = placeable.a
        val maxWidthFromPlaceables = contentPlaceables.maxOfOrNull { it.a } ?: 0
        // The width is the widest of the toolbar and the body children, clamped into the
        // constraint range. With no body placeables it falls back to the toolbar width.
        val layoutWidth = maxOf(containerWidth, maxWidthFromPlaceables).coerceIn(
            O1.a_2.k(constraints),
            O1.a_2.i(constraints),
        )
        val totalHeight = placeable.b
        val containerHeight = contentPlaceables.maxOfOrNull { it.b } ?: 0
        // The height is the taller of the toolbar and the tallest body child, clamped the same
        // way.
        val layoutHeight = maxOf(totalHeight, containerHeight).coerceIn(
            O1.a_2.j(constraints),
            O1.a_2.h(constraints),
        )

        // Passing the toolbar height as spacing makes the body start right below the toolbar.
        return scope.r0(layoutWidth, layoutHeight, emptyMap(), ToolbarPlacer(contentPlaceables, placeable, scrollOffset, totalHeight))
    }
}
