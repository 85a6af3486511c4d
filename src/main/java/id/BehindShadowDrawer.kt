/*
 * Calls drawRoundRectShadow twice on one DrawScope with rounded-rectangle parameters precomputed
 * in the constructor. The first call uses its own offset and size, and the second is anchored at
 * the origin. Because the second call runs later, it paints over the first wherever they overlap.
 */
package id

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

class BehindShadowDrawer(
    val firstColor: Color,
    val firstOffset: Offset,
    val firstSize: Size,
    val firstRadius: CornerRadius,
    val firstStyle: Stroke,
    val secondColor: Color,
    val secondSize: Size,
    val secondRadius: CornerRadius,
    val secondStyle: Stroke
) :
    (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        drawRoundRectShadow(
            drawScope = drawScope,
            color = firstColor,
            radius = firstRadius,
            offset = firstOffset,
            size = firstSize,
            style = firstStyle
        )
        // Offset.Zero anchors this stroke at the draw scope's top-left corner.
        drawRoundRectShadow(
            drawScope = drawScope,
            color = secondColor,
            radius = secondRadius,
            offset = Offset.Zero,
            size = secondSize,
            style = secondStyle
        )
    }

}
