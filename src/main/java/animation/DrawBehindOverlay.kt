/*
 * Draws three painters in layers on a DrawScope with one shared tint: the first at the origin, the
 * second centred and the third right-aligned. Each call builds the tint from the current
 * alphaState value, composites it over color and fixes the result at 0.7 alpha.
 */
package animation

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.ui.compose2.ComposeNavUtils

class DrawBehindOverlay(
    private val alphaState: State<Float>,
    private val color: Long,
    private val startPainter: A1.U_2,
    private val centerPainter: A1.U_2,
    private val endPainter: A1.U_2,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        // alphaState.value is read inside invoke, so every draw uses the latest value and not one
        // captured when the overlay was built.
        val alpha = l8.a_2.o(alphaState.value, 1f, 0.3f).compositeOver(color).copy(alpha = 0.7f)
        ComposeNavUtils.drawWithLayer(scope, startPainter, alpha)
        // Centered horizontally, then aligned to the right edge; the upper 32 bits of b hold the width.
        ComposeNavUtils.drawWithLayer(scope, centerPainter, alpha, Offset((Y0.f_2.d(scope.size) - (centerPainter.b shr 32).toInt()) / 2, 0f))
        ComposeNavUtils.drawWithLayer(scope, endPainter, alpha, Offset(Y0.f_2.d(scope.size) - (endPainter.b shr 32).toInt(), 0f))
    }
}
