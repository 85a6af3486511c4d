/*
 * Shared composables for sheet rows and chip groups. textButtonLabel builds a clickable row whose
 * icon and title take one resolved colour while the subtitle stays subtle; chipFlowRow lays out
 * display-only chips that wrap onto further lines. Both take the palette from isDarkTheme and text
 * styles from LocalAppTypography.
 */
package app.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme4.EvvolioColors
import app.theme4.LocalAppTypography
import app.theme4.isDarkTheme

/** Rows and chips shared by the sheets and lists. */
object ComposeUtilsKt {

    /**
     * A full-width clickable row: the icon [iconRes], the [text] and, when given, a [subtitle] under
     * it. The icon and text take [contentColor], the theme's strong text colour when unspecified.
     */
    @JvmStatic
    @Composable
    fun textButtonLabel(
        text: String,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        contentColor: Color = Color.Unspecified,
        iconRes: Int? = null,
        subtitle: String? = null,
    ) {
        val colors = if (isDarkTheme()) EvvolioColors.dark else EvvolioColors.light
        val typography = LocalAppTypography.current
        // Color.Unspecified, the default, resolves to textStrong; any given colour is used as is
        // for both the icon and the title.
        val color = contentColor.takeOrElse { colors.textStrong }
        Row(
            modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 20.dp, vertical = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Without iconRes no icon is composed and spacedBy adds no gap for it, so the text
            // starts at the row's padding.
            if (iconRes != null) {
                Icon(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(24.dp), tint = color)
            }
            // weight(1f) gives the texts the width left after the icon, so long text wraps inside
            // the row.
            Column(Modifier.weight(1f)) {
                Text(text, style = typography.medium.medium, color = color)
                if (subtitle != null) {
                    // The subtitle ignores contentColor and always uses textSubtle.
                    Text(subtitle, style = typography.regular.small, color = colors.textSubtle)
                }
            }
        }
    }

    /** The [items] as chips that wrap onto further lines, [horizontalSpacing] and [verticalSpacing] apart. */
    @OptIn(ExperimentalLayoutApi::class)
    @JvmStatic
    @JvmName("chipFlowRow")
    @Composable
    fun chipFlowRow(
        items: List<String>,
        modifier: Modifier = Modifier,
        horizontalSpacing: Dp = 8.dp,
        verticalSpacing: Dp = 8.dp,
    ) {
        // Items fill a line and move to the next when they no longer fit.
        FlowRow(
            modifier,
            horizontalArrangement = Arrangement.spacedBy(horizontalSpacing),
            verticalArrangement = Arrangement.spacedBy(verticalSpacing),
        ) {
            // Disabled with a no-op click, so each chip only displays its label and draws in
            // AssistChip's disabled colours.
            items.forEach { item ->
                AssistChip(onClick = {}, label = { Text(item) }, enabled = false)
            }
        }
    }
}
