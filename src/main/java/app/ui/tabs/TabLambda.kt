/*
 * Builds composable lambdas for tab rows and lazy lists that read the current theme only when they
 * run. The indicator lambda receives the tab row's positions and draws a line under the selected
 * tab. The header lambda emits a padded section title with fixed spacing.
 */
package app.ui.tabs

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme4.EvvolioColors.Companion.dark as DarkPalette
import app.theme4.EvvolioColors.Companion.light as LightPalette
import app.theme4.LocalAppTypography as LocalWewellTypography
import app.theme4.isDarkTheme

/**
 * The returned lambda keeps the index and highlight flag, and the tab row supplies one position
 * per tab each time it calls it.
 */
internal fun tabIndicator(
    selectedTabIndex: Int,
    highlighted: Boolean,
): @Composable (List<TabPosition>) -> Unit = { tabPositions ->
    // Nothing is drawn while the selected tab is not laid out yet.
    if (selectedTabIndex < tabPositions.size) {
        val indicatorModifier = Modifier.tabIndicatorOffset(tabPositions[selectedTabIndex])
        // A highlighted indicator takes the strong text color, any other the subtle decoration
        // color, both from the palette matching the current theme.
        val indicatorColor = if (highlighted) {
            (if (isDarkTheme()) DarkPalette else LightPalette).textStrong
        } else {
            (if (isDarkTheme()) DarkPalette else LightPalette).decorationSubtle
        }
        TabRowDefaults.Indicator(
            modifier = indicatorModifier,
            color = indicatorColor,
        )
    }
}

internal fun sectionHeader(
    isFirst: Boolean,
    titleRes: Int,
): @Composable LazyItemScope.() -> Unit = {
    if (!isFirst) {
        // Only later sections get this 20 dp gap, so the first header starts flush with the list.
        Spacer(Modifier.height(20.dp))
    }
    val title = stringResource(titleRes)
    val titleStyle = LocalWewellTypography.current.bold.medium
    val titleColor = (if (isDarkTheme()) DarkPalette else LightPalette).textStrong
    Text(
        text = title,
        modifier = Modifier.padding(horizontal = 20.dp),
        color = titleColor,
        style = titleStyle,
    )
    Spacer(Modifier.height(12.dp))
}
