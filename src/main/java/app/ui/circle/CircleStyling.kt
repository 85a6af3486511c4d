/*
 * Holds an optional background color, border color and icon resource id for a circle, and any of
 * them may be null.
 */
package app.ui.circle

import androidx.compose.ui.graphics.Color

data class CircleStyling(
    val backgroundColor: Color?,
    val borderColor: Color?,
    val iconResource: Int?
)
