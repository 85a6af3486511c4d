/*
 * Draws a vertical progress bar as a reusable DrawScope lambda: a full-height track line, with a
 * line on top whose length follows the animated progress value.
 */
package ui.routines.progress

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

class ProgressCanvasDrawer(
    private val trackColor: Color,
    private val progressColor: Color,
    private val progress: Animatable<Float, *>
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        drawScope.run {
            // Both lines sit at x = 0 and start at y = -1, just above the top edge, with a 2dp
            // stroke.
            drawLine(
                color = trackColor,
                start = Offset(0f, -1f),
                end = Offset(0f, size.height),
                strokeWidth = 2.dp.toPx()
            )

            // Length scales with progress. For example, with a height of 200px and progress 0.25,
            // the line ends at y = 50.
            drawLine(
                color = progressColor,
                start = Offset(0f, -1f),
                end = Offset(0f, size.height * progress.value),
                strokeWidth = 2.dp.toPx()
            )
        }
    }
}
