/*
 * Draws a list icon, vertically centred in a weighted row with 24 dp padding and tinted with the
 * subtle text colour of the current light or dark palette.
 */
package ui.orderdetail

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.section.WeightedAlignScope
import app.theme4.EvvolioColors as AppColors
import app.theme4.isDarkTheme
import com.evvolio.android.R

@Composable
fun WeightedAlignScope.SectionItemIcon() {
    // A null content description leaves the icon unannounced by screen readers.
    Icon(
        painter = painterResource(R.drawable.list_icon_image),
        contentDescription = null,
        modifier = Modifier.align(Alignment.CenterVertically).padding(24.dp),
        tint = (if (isDarkTheme()) AppColors.dark else AppColors.light).textSubtle,
    )
}
