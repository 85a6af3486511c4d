/*
 * Acts as a placement block for a subcompose layout. When invoked, it subcomposes content in the
 * "real" slot, measures each child at least maxHeight tall, and places every child at the origin,
 * so the children overlap.
 */
package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints

class PlacementLambda(
    private val scope: SubcomposeMeasureScope,
    val content: @Composable () -> Unit,
    val constraints: Constraints,
    maxHeight: Int,
) : (Placeable.PlacementScope) -> Unit {
    private val maxHeight = maxHeight
    override fun invoke(placementScope: Placeable.PlacementScope) {
        // Measures every "real" subcomposed child with the given value as its minimum height
        for (measurable in scope.subcompose("real", content)) {
            val contentPlaceable: Placeable = measurable.measure(
                constraints.copy(minHeight = maxHeight),
            )
            with(placementScope) { contentPlaceable.place(0, 0) }
        }
    }
}
