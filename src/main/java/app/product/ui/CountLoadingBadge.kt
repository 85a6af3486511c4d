/*
 * Renders a count next to an icon, and while status is Loading overlays a loading indicator. The
 * row's modifier applies hideWhile with the Loading check and BadgeTransitions.fade. A Box centres
 * the indicator over the same spot. The icon tint comes from the light or dark ThemeColors
 * palette: primary when highlighted, secondary otherwise.
 */
package app.product.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import effects.hideWhile
import loading.LoadingIndicator
import state.LoadState
import app.theme4.LocalAppTypography
import theme.ThemeColors
import theme.isLightTheme

@Composable
fun CountLoadingBadge(status: LoadState, count: Int, highlighted: Boolean) {
    Box(contentAlignment = Alignment.Center) {
        Row(
            modifier = Modifier.padding(8.dp).hideWhile(status == LoadState.Loading, BadgeTransitions.fade),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val style = LocalAppTypography.current.headline.regular
            // The 24dp minimum width keeps a one-digit count as wide as the icon.
            Text(
                text = count.toString(),
                modifier = Modifier.widthIn(min = 24.dp),
                color = LocalContentColor.current,
                textAlign = TextAlign.Center,
                maxLines = 1,
                style = style
            )
            val painter = painterResource(2131231126)
            val tint = if (highlighted) {
                (if (isLightTheme()) ThemeColors.light else ThemeColors.dark).primary
            } else {
                (if (isLightTheme()) ThemeColors.light else ThemeColors.dark).secondary
            }
            Icon(painter, null, Modifier.size(24.dp), tint)
        }
        // Uses the same 8dp padding and 24dp size as the row and its icon; as the Box's second
        // child it draws over the row.
        if (status == LoadState.Loading) {
            LoadingIndicator(
                modifier = Modifier.padding(8.dp),
                size = 24.dp,
                color = LocalContentColor.current
            )
        }
    }
}
