package app.toolbar

import androidx.compose.ui.layout.Placeable
import collapsingtoolbar.SessionHolder
// Placement block of the collapsing toolbar layout
class ToolbarPlacer(
    val placeables: ArrayList<Placeable>,
    val toolbarPlaceable: Placeable,
    val offsetState: SessionHolder,
    val spacing: Int,
) : Function1<Placeable.PlacementScope, Any?> {

    override fun invoke(layout: Placeable.PlacementScope): Any? {
        // Place all body children at the offset plus spacing
        for (placeable in placeables) {
            // Body children sit spacing pixels below the toolbar; spacing is the toolbar's
            // measured height.
            with(layout) { placeable.place(0, (offsetState.offsetY.value as Number).toInt() + spacing, 0.0f) }
        }

        // The toolbar and the body share offsetY, so they always move together.
        val y2 = (offsetState.offsetY.value as Number).toInt()
        with(layout) { toolbarPlaceable.place(0, y2, 0.0f) }
        return Unit
    }
}
