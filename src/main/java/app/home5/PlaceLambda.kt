/*
 * Places two measured children side by side: the first at x 0 and the second right after it plus
 * spacing, each at its own y.
 */
package app.home5

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope

class PlaceLambda(
    val first: Placeable,
    val firstY: Int,
    val second: Placeable,
    val spacing: Int,
    val secondY: Int
) : Function1<PlacementScope, Unit> {
    override fun invoke(scope: PlacementScope) {
        with(scope) { first.place(0, firstY) }
        val x = first.width + spacing
        with(scope) { second.place(x, secondY) }
    }
}
