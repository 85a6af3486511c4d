package app.home5

import androidx.compose.material3.Text as MaterialText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow

/**
 * Helper composables for text rendering.
 */
object TextComposables {
    /**
     * Text limited to four lines, ellipsized when it overflows.
     */
    @Composable
    fun Text(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified) {
        MaterialText(
            text = text,
            modifier = modifier,
            color = color,
            overflow = TextOverflow.Ellipsis,
            maxLines = 4
        )
    }
}
