package app.ui.util

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme4.EvvolioColors
import app.theme4.isDarkTheme
import com.evvolio.android.R

/**
 * Five stars for a [rating] from 0 to 5: the empty stars, and over them the filled stars cut off by
 * [RatingBarDrawer] where the rating ends, so 3.5 fills three and a half stars.
 */
@Composable
fun RatingBar(rating: Double, modifier: Modifier = Modifier, spacing: Dp = 2.dp, starSize: Dp = 16.dp) {
    val colors = if (isDarkTheme()) EvvolioColors.dark else EvvolioColors.light
    Box(modifier) {
        Row(horizontalArrangement = Arrangement.spacedBy(spacing)) {
            repeat(5) { Icon(painterResource(R.drawable.ic_star), null, Modifier.size(starSize), tint = colors.decorationMedium) }
        }
        Row(Modifier.drawWithContent(RatingBarDrawer(rating, spacing)), horizontalArrangement = Arrangement.spacedBy(spacing)) {
            repeat(5) {
                Icon(painterResource(R.drawable.ic_star), null, Modifier.size(starSize), tint = Color(colors.warning.main.toULong()))
            }
        }
    }
}
