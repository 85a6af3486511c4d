package app.toolbar

import collapsingtoolbar.SessionHolder
import p1.l0_2
import p1.m0_2

// Placement block of the collapsing toolbar layout
class ToolbarPlacer(
    val placeables: ArrayList<m0_2>,
    val toolbarPlaceable: m0_2,
    val offsetState: SessionHolder,
    val spacing: Int,
) : Function1<l0_2, Any?> {

    override fun invoke(layout: l0_2): Any? {
        // Place all body children at the offset plus spacing
        for (placeable in placeables) {
            // Body children sit spacing pixels below the toolbar; spacing is the toolbar's
            // measured height.
            layout.g(placeable, 0, (offsetState.offsetY.value as Number).toInt() + spacing, 0.0f)
        }

        // The toolbar and the body share offsetY, so they always move together.
        val y2 = (offsetState.offsetY.value as Number).toInt()
        layout.g(toolbarPlaceable, 0, y2, 0.0f)
        return Unit
    }
}
