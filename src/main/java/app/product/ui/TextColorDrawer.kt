/*
 * Draw callback for picker entries. The entry at index 0 is drawn in the given colour; every other
 * entry is drawn with Color.Unspecified, which keeps the colour set in its text layout.
 */
package app.product.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.drawText

/** Draws the entry at index 0 in [color]. */
class TextColorDrawer(private val color: Color) : (DrawScope, Int, TextLayoutResult) -> Unit {
    override fun invoke(drawScope: DrawScope, index: Int, layout: TextLayoutResult) {
        drawScope.drawText(layout, if (index == 0) color else Color.Unspecified)
    }
}
