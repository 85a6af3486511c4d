/*
 * Picks the light or dark palette on each composition and uses it throughout: the strong text
 * colour for the leading icon and the title, the subtle colour for the chevron.
 */
package app.ui.rows

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme4.AppTheme
import app.theme4.EvvolioColors
import app.theme4.isDarkTheme
import com.evvolio.android.R

/** A full-width row that opens more: an optional leading icon, the title, and a chevron at the end. */
@Composable
fun ArrowRow(
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingIconId: Int? = null,
    enabled: Boolean = true,
) {
    val colors = if (isDarkTheme()) EvvolioColors.dark else EvvolioColors.light
    // clickable sits before padding, so the padded area is the tap target; with enabled false the
    // row keeps the same colours but ignores taps.
    Row(
        modifier
            .fillMaxWidth()
            .clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = 20.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        leadingIconId?.let { Icon(painterResource(it), null, Modifier.size(24.dp), tint = colors.textStrong) }
        // weight(1f) gives the title all the width left after the fixed 24dp icons, so the chevron
        // stays at the end; with no leading icon, only one 12dp gap is placed.
        Text(title, Modifier.weight(1f), color = colors.textStrong, style = AppTheme.typography.medium.medium)
        Icon(painterResource(R.drawable.ic_chevron_right), null, Modifier.size(24.dp), tint = colors.textSubtle)
    }
}
