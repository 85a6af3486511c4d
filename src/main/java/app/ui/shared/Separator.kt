package app.ui.shared

import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme4.EvvolioColors
import app.theme4.isDarkTheme

/** The thin upright line between two items of a row, in the scheme's subtle decoration colour. */
@Composable
fun Separator(modifier: Modifier = Modifier) {
    VerticalDivider(
        modifier = modifier,
        color = (if (isDarkTheme()) EvvolioColors.dark else EvvolioColors.light).decorationSubtle,
    )
}
