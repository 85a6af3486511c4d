/*
 * Draws evenly spaced marks across a DrawScope. Kind 0 draws count round-capped vertical lines.
 * Any other kind draws count - 1 filled gaps that split the width into count equal segments.
 */
package app.home5

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

class DrawLambda(val padding: Float, val count: Int, val color: Color, val kind: Int) : Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) {
        when (kind) {
            0 -> {
                val height = scope.size.height
                val width = scope.size.width
                // Padding is in pixels here: width 100, padding 10 and count 5 give step 20 and
                // lines at 10, 30, 50, 70 and 90; count 1 divides by zero.
                val step = (width - padding * 2) / (count - 1)
                var index = 0
                while (index < count) {
                    val strokeWidth = with(scope) { 4.dp.toPx() }
                    val currentX = index * step + padding
                    val pointStart = Offset(currentX, 0.0f)
                    val pointEnd = Offset(currentX, height)
                    scope.drawLine(color, pointStart, pointEnd, strokeWidth, StrokeCap.Round)
                    index++
                }
            }

            else -> {
                val pixelPadding = with(scope) { padding.dp.toPx() }
                val drawWidth = scope.size.width + pixelPadding
                // Padding is in dp here: width 100px, gap 10px and count 3 give segments of about
                // 26.7px, with gaps starting near 26.7 and 63.3.
                val segmentLength = drawWidth / count - pixelPadding
                val lastIndex = count - 2
                var segmentIndex = 0
                if (lastIndex >= 0) {
                    // Runs for indices 0 through lastIndex, so a count below 2 draws nothing.
                    do {
                        val startX = (segmentLength + pixelPadding) * segmentIndex + segmentLength
                        val startOffset = Offset(startX, 0.0f)
                        val sizeObj = Size(pixelPadding, scope.size.height)
                        scope.drawRect(color = color, topLeft = startOffset, size = sizeObj)
                    } while (segmentIndex++ != lastIndex)
                }
            }
        }
    }
}
