/*
 * Passes every argument unchanged to DrawScope.drawRoundRect, so the caller sets the shadow's
 * colour, corners, position, size and stroke width.
 */
package id

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

/** Strokes one rounded rectangle of [size] at [offset] into [drawScope]. */
fun drawRoundRectShadow(
    drawScope: DrawScope,
    color: Color,
    radius: CornerRadius,
    offset: Offset,
    size: Size,
    style: Stroke,
) {
    // The Stroke style draws only the outline and leaves the inside unfilled.
    drawScope.drawRoundRect(color = color, topLeft = offset, size = size, cornerRadius = radius, style = style)
}
