/*
 * Draws a rating track in a DrawScope. Mode 0 paints a full rounded bar in filledColor and then
 * emptyColor over its left fraction. Any other mode hands all four values to StarRatingKt.a and
 * returns its result.
 */
package app.rating

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.datastore.preferences.protobuf.X_2
import app.buttons.EvvolioButtonColors
import geometry.Offset
import geometry.Size
import io.intercom.android.sdk.survey.ui.questiontype.numericscale.StarRatingKt

class StarRatingDrawer(
    val filledColor: Long,
    val fraction: Float,
    val emptyColor: Long,
    val mode: Int
) : (DrawScope) -> Any? {
    override fun invoke(scope: DrawScope): Any? {
        when (mode) {
            0 -> {
                // filled track (full width)
                val trackRadius = Offset.y(EvvolioButtonColors.center(scope.size))
                val trackCornerRadius = CornerRadius.of(trackRadius, trackRadius)
                DrawScope.drawRoundRect(scope, filledColor, 0L, 0L, trackCornerRadius, null, 246)
                // fraction of total width
                val progressWidth = Size.width(scope.size) * fraction
                // For a 200 by 24 bar with fraction 0.25, the clip runs from x 0 to 50 over the
                // full height. A fraction below 0 or above 1 is not clamped here.
                val height = Size.height(scope.size)

                val canvasContext = scope.drawContext
                val sizeBefore = canvasContext.size
                // The canvas state is saved before clipping. The call in finally receives the size
                // read beforehand and runs even if the overlay draw throws.
                canvasContext.canvas.save()
                try {
                    (canvasContext.transform as DrawTransform).clipRect(0f, 0f, progressWidth, height, 1)

                    // overlay drawn only inside the clipped fraction
                    val overlayRadius = Offset.y(EvvolioButtonColors.center(scope.size))
                    DrawScope.drawRoundRect(scope, emptyColor, 0L, 0L, CornerRadius.of(overlayRadius, overlayRadius), null, 246)
                } finally {
                    X_2.A(canvasContext, sizeBefore)
                }
                return Unit
            }
            else -> return StarRatingKt.a(filledColor, fraction, emptyColor, scope)
        }
    }
}
