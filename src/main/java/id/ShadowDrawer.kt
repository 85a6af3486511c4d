/*
 * Builds the draw-behind step for a cached draw scope. Each time invoke runs, it reads both colors
 * and the shadow size from their providers, converts sizes to pixels using the scope density, and
 * hands the geometry to BehindShadowDrawer.
 */
package id

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

/**
 * Draws a stroke widened outwards by the shadow size behind the content, then the regular
 * border stroke on the content bounds.
 */
internal class ShadowDrawer(
    val firstColorProvider: () -> Color,
    val secondColorProvider: () -> Color,
    val sizeProvider: () -> Dp,
    val cornerRadius: CornerSize
) : (CacheDrawScope) -> DrawResult {

    override fun invoke(scope: CacheDrawScope): DrawResult {
        val firstColor = firstColorProvider()
        val secondColor = secondColorProvider()

        val elevationDp = sizeProvider()
        val elevationPx = scope.density * elevationDp.value
        val postElevationPx = scope.density * ShadowElevation.value
        var roundedSize = cornerRadius.toPx(scope.size, scope)

        // A square-cornered shape keeps square outer corners. Otherwise the outer radius grows by
        // the shadow size, so the widened stroke follows the content corner outward; for example,
        // a 12px corner with a 4px shadow gives 16px.
        if (roundedSize != 0.0f) {
            roundedSize += elevationPx
        }
        val roundedCornerRadius = CornerRadius(roundedSize, roundedSize)
        val firstColorOffset = Offset(-elevationPx, -elevationPx)
        // An offset of -e and a size of +2e spread the rectangle e pixels beyond every edge. For
        // example, a 100×40 box with e=4 becomes 108×48 at (-4,-4).
        val firstColorSize = Size(
            width = scope.size.width + elevationPx * 2,
            height = scope.size.height + elevationPx * 2
        )
        val firstColorStrokeStyle = Stroke(width = elevationPx)
        val secondColorRoundedSize = cornerRadius.toPx(scope.size, scope)
        val secondColorCornerRadius = CornerRadius(secondColorRoundedSize, secondColorRoundedSize)
        val secondColorSize = scope.size
        val secondColorStrokeStyle = Stroke(width = postElevationPx)

        // The colors are crossed: secondColor goes to the widened outer stroke and firstColor to
        // the border stroke on the content bounds.
        return scope.onDrawBehind(
            BehindShadowDrawer(
            firstColor = secondColor,
            firstOffset = firstColorOffset,
            firstSize = firstColorSize,
            firstRadius = roundedCornerRadius,
            firstStyle = firstColorStrokeStyle,

            secondColor = firstColor,
            secondSize = secondColorSize,
            secondRadius = secondColorCornerRadius,
            secondStyle = secondColorStrokeStyle,
        )
        )
    }
}
