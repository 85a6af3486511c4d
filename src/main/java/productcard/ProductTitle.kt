/*
 * Stacks a product's name over its optional description, both coloured from the light or dark
 * palette.
 */
package productcard

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import app.theme4.EvvolioColors
import app.theme4.isDarkTheme

/** A product card's title: the name above its description, each kept to its lines. */
@Composable
fun ProductTitle(name: String, description: String?, modifier: Modifier = Modifier) {
    val colors = if (isDarkTheme()) EvvolioColors.dark else EvvolioColors.light
    Column(modifier = modifier) {
        Text(name, color = colors.textStrong, maxLines = 1, overflow = TextOverflow.Ellipsis)
        // A null description draws nothing, so the column then holds just the name.
        if (description != null) {
            // Two lines at most, then an ellipsis, keeps card heights bounded.
            Text(description, color = colors.textSubtle, maxLines = 2, overflow = TextOverflow.Ellipsis)
        }
    }
}
