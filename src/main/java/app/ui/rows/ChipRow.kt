/*
 * Lays out each string of a list as a padded label on a rounded background, in a flow that wraps,
 * using the light or dark palette for the current theme; the caller supplies the text style.
 */
package app.ui.rows

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.theme4.EvvolioColors
import app.theme4.isDarkTheme

/** Short texts shown as rounded chips that wrap onto further lines when the row is full. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ChipRow(items: List<String>, modifier: Modifier = Modifier, textStyle: TextStyle) {
    val colors = if (isDarkTheme()) EvvolioColors.dark else EvvolioColors.light
    FlowRow(
        modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // One chip per item, in list order: an empty list draws nothing, and duplicate strings
        // give duplicate chips.
        items.forEach {
            // background comes before padding, so the 6dp rounded fill also covers the 8dp by 4dp
            // inset around the text.
            Text(
                it,
                Modifier
                    .background(colors.bgSecondary, RoundedCornerShape(6.dp))
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                color = colors.textStrong,
                style = textStyle,
            )
        }
    }
}
