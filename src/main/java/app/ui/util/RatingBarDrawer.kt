/*
 * Clips drawn content horizontally so that only the share matching a rating out of 5 stays
 * visible. It works as a content-drawing callback over a row of five items separated by spacing.
 */
package app.ui.util

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.unit.Dp

class RatingBarDrawer(
    private val rating: Double,
    private val spacing: Dp
) : (ContentDrawScope) -> Unit {
    override fun invoke(drawScope: ContentDrawScope) {
        with(drawScope) {
            val itemWidth = spacing.toPx()

            val canvasWidth = size.width
            val spaceBeforeOrAfterRating = itemWidth * 4

            // Worked example: on a 100px canvas with 5px spacing, four gaps take 20px and leave
            // 80px for the items. A rating of 3.5 then fills 56px of items plus three gaps of
            // 15px, for a cut at 71px.
            val widthWithoutSpaces = canvasWidth - spaceBeforeOrAfterRating

            // Filled width covers rating / 5 of the items plus the gaps passed by the whole part of the rating
            val ratingWidth = (rating / 5 * widthWithoutSpaces +
                    rating.toInt() * itemWidth).toFloat()
            val canvasHeight = size.height

            // Content is drawn only from the left edge up to ratingWidth, over the full height.
            // Anything to the right stays undrawn.
            clipRect(0f, 0f, ratingWidth, canvasHeight) {
                drawScope.drawContent()
            }
        }
    }
}
