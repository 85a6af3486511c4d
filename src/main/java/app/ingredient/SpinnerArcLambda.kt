/*
 * Draws a circular spinner: a 270-degree arc in startColor after a 135-degree rotation, then a
 * brush arc whose gradient runs from endColor to trackColor at the progress position. The scope is
 * inset by half the stroke so the strokes stay inside the bounds. Each rotation and the inset are
 * undone in finally blocks in reverse order.
 */
package app.ingredient

import androidx.compose.ui.graphics.drawscope.DrawScope
import brushes.PairsFactory
import drawing.StrokeStyle
import graphics.ColorValue
import app.security.bridge.TaggedHolder
import tuples.Argument

class SpinnerArcLambda(
    val strokeWidth: Float,
    val startColor: Long,
    val endColor: Long,
    val progress: Float,
    val trackColor: Long
) : (DrawScope) -> Unit {
    override fun invoke(p1: DrawScope) {
        val strokeWidthPx = p1.toPx(this.strokeWidth)
        // Insetting by half the stroke width on each side keeps the stroke, which straddles the
        // path, from being cut off at the edges.
        val halfStroke = strokeWidthPx / 2
        (p1.drawContext().transform as TaggedHolder).inset(halfStroke, halfStroke, halfStroke, halfStroke)

        try {
            val pivot = p1.center()
            val ctx = p1.drawContext()
            val savedSize = ctx.getSize()
            ctx.canvas().save()
            try {
                (ctx.transform as TaggedHolder).rotate(135.0f, pivot)
                val stroke = StrokeStyle(strokeWidthPx, 0.0f, 1, 0, null, 26)
                DrawScope.drawArc(p1, startColor, 0.0f, 270.0f, false, 0L, 0L, 0.0f, stroke, 880)

                // The second rotation uses the negative stroke width in pixels as its angle.
                val offset = -strokeWidthPx
                val innerPivot = p1.center()
                val innerCtx = p1.drawContext()
                val innerSavedSize = innerCtx.getSize()
                innerCtx.canvas().save()
                try {
                    (innerCtx.transform as TaggedHolder).rotate(offset, innerPivot)
                    // progress is divided by 360 for the second stop, so progress 90 puts
                    // trackColor at position 0.25.
                    val brush = PairsFactory.brushOf(
                        arrayOf(
                            Argument(0.0f, ColorValue(endColor)),
                            Argument(progress / 360, ColorValue(trackColor))
                        )
                    )
                    val trackStroke = StrokeStyle(strokeWidthPx, 0.0f, 1, 0, null, 26)
                    p1.drawBrushArc(
                        brush,
                        strokeWidthPx,
                        progress,
                        DrawScope.offsetSize(p1.size(), 0L),
                        trackStroke
                    )
                } finally {
                    innerCtx.canvas().restore()
                    innerCtx.setSize(innerSavedSize)
                }
            } finally {
                ctx.canvas().restore()
                ctx.setSize(savedSize)
            }
        } finally {
            // Negating the half stroke reverses the inset applied before the try.
            val negativeInset = -halfStroke
            (p1.drawContext().transform as TaggedHolder).inset(
                negativeInset,
                negativeInset,
                negativeInset,
                negativeInset
            )
        }
    }
}
