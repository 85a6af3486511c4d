/*
 * Wraps Material 3's Card with a fixed 12 dp corner radius and a container colour from the light
 * or dark EvvolioColors scheme, whichever isDarkTheme picks.
 */
package cards

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme4.EvvolioColors
import app.theme4.isDarkTheme

/** A card with rounded corners on the scheme's primary background. */
@Composable
fun RoundedCard(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    // Only the container colour is overridden; the card's other colours and its elevation keep
    // CardDefaults' values.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(
            containerColor = (if (isDarkTheme()) EvvolioColors.dark else EvvolioColors.light).bgPrimary
        ),
        content = content
    )
}
