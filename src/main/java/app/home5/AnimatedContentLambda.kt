/*
 * Renders the indicator for each SelectionState inside an animated content switch. While loading
 * it shows a size-24 loading indicator. Otherwise it shows a 24dp circle filled with the theme's
 * primary brand colour when selected, or its strong decoration colour when not.
 */
package app.home5

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.loading.LoadingIndicator
import app.ui.util.thenIf
import app.theme4.EvvolioColors as AppColors
import app.theme4.isDarkTheme

val AnimatedContentLambda: @Composable AnimatedContentScope.(SelectionState) -> Unit = { targetState ->
    when (targetState) {
        SelectionState.Loading -> {
            LoadingIndicator(size = 24)
        }
        // Both states share this branch, so the same Box is used and only its colour, border and
        // icon change.
        SelectionState.Unselected, SelectionState.Selected -> {
            val isSelected = targetState == SelectionState.Selected
            val color = if (isSelected) {
                (if (isDarkTheme()) AppColors.dark else AppColors.light).brand.primary
            } else {
                (if (isDarkTheme()) AppColors.dark else AppColors.light).decorationStrong
            }
            // The unselectedBorder modifier is chained only in the Unselected state, so the
            // selected circle has no border.
            Box(
                modifier = Modifier
                    .size(24.dp)
                    .clip(CircleShape)
                    .background(color)
                    .thenIf(targetState == SelectionState.Unselected, unselectedBorder)
            ) {
                // Only the selected state draws an icon, 16dp and centred in the circle, tinted
                // with onAccent in both themes.
                if (isSelected) {
                    val icon = painterResource(2131231124)
                    Icon(
                        painter = icon,
                        contentDescription = null,
                        modifier = Modifier.size(16.dp).align(Alignment.Center),
                        tint = AppColors.onAccent
                    )
                }
            }
        }
    }
}
