package app.ui.components

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import app.theme4.EvvolioColors
import app.theme4.isDarkTheme

/**
 * While [isLoading], the element is covered by a rounded block in the theme's subtle decoration
 * colour instead of its content; otherwise it draws as usual.
 */
fun Modifier.loadingPlaceholder(isLoading: Boolean): Modifier =
    if (!isLoading) this else composed {
        val color = (if (isDarkTheme()) EvvolioColors.dark else EvvolioColors.light).decorationSubtle
        drawWithContent {
            drawRoundRect(color, cornerRadius = CornerRadius(8f * density))
        }
    }
