/*
 * Draws one text run in the app's regular medium style, using the caller's colour or else the
 * ambient content colour.
 */
package app.section

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.theme4.LocalAppTypography

object SectionText {
    @Composable
    fun SectionText(
        text: String,
        modifier: Modifier = Modifier,
        color: Color = LocalContentColor.current,
    ) {
        Text(text, modifier, color, style = LocalAppTypography.current.regular.medium)
    }
}
