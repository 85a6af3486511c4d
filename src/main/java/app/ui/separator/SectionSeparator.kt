/*
 * Draws a fixed 8dp-tall strip across the available width, filled with the secondary background
 * colour of the light or dark palette.
 */
package app.ui.separator

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme4.EvvolioColors
import app.theme4.isDarkTheme

/** The full-width band between two sections of a screen, thicker than a divider. */
@Composable
fun SectionSeparator(modifier: Modifier = Modifier) {
    // The caller's modifier is applied first, so any padding it adds stays outside the band
    // instead of being painted.
    Spacer(
        modifier
            .fillMaxWidth()
            .height(8.dp)
            .background((if (isDarkTheme()) EvvolioColors.dark else EvvolioColors.light).bgSecondary)
    )
}
