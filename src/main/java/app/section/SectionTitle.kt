/*
 * Draws a title cut to at most two lines with a trailing ellipsis. It uses the app's medium small
 * style unless the caller passes another TextStyle, and its colour falls back to the ambient
 * content colour.
 */
package app.section

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import app.theme4.LocalAppTypography

object SectionTitle {
    @Composable
    fun styledText(
        text: String,
        modifier: Modifier = Modifier,
        color: Color = LocalContentColor.current,
        style: TextStyle = LocalAppTypography.current.medium.small,
    ) {
        Text(
            text,
            modifier,
            color,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = style,
        )
    }
}
