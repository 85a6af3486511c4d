/*
 * Places one placeable at offset (0, 0), using placeRelative, which mirrors the position in
 * right-to-left layouts, only for variant 2 and plain place for every other variant.
 */
package app.layout

import androidx.compose.ui.layout.Placeable

class PlacementBlock(
    private val placeable: Placeable,
    // Selects which of the merged placement blocks runs.
    private val variant: Int,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            when (variant) {
                0 -> placeable.place(0, 0)
                1 -> placeable.place(0, 0)
                2 -> placeable.placeRelative(0, 0)
                3 -> placeable.place(0, 0)
                else -> placeable.place(0, 0)
            }
        }
    }
}
