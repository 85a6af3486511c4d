package components

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme4.EvvolioColors
import app.theme4.isDarkTheme

/** The thin line between two items or sections, in the scheme's subtle decoration colour. */
@Composable
fun SectionDivider(modifier: Modifier = Modifier) {
    HorizontalDivider(
        modifier = modifier,
        color = (if (isDarkTheme()) EvvolioColors.dark else EvvolioColors.light).decorationSubtle,
    )
}
