/*
 * Shows a spinning, theme-coloured icon button that runs the captured content callback when
 * clicked and is enabled only while visible is true. The scope extension wraps the button in a Box
 * whose modifier comes from a remembered background built from the spin animation, visible and the
 * theme's decorationStrong colour. The button colours use that decoration colour at 35% alpha
 * together with the theme's main and mainDisabled colours.
 */
package animation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.buttons.AvailabilityState
import app.buttons.IconButtonStyle
import app.theme4.EvvolioColors as AppColors
import app.theme4.isDarkTheme
import app.ui.compose2.ComposeNavUtils
import app.ui.widget.StyledContent
import app.util3.ComposeExtensions

class AnimatedVisibilityContent(private val visible: Boolean, private val content: () -> Unit) {
    @Composable
    fun AnimatedVisibilityScope.IndeterminateProgressIndicator() {
        val spin = StyledContent.rememberSpinAnimation()
        val color = (if (isDarkTheme()) AppColors.dark else AppColors.light).decorationStrong
        // Keying remember on spin, visible and color rebuilds IconBackground only when one of them
        // changes, so the Box keeps a stable modifier between recompositions.
        val background = remember(spin, visible, color) { IconBackground(spin, visible, color) }
        Box(modifier = ComposeExtensions.rememberModifier(background)) {
            val colors = IconButtonStyle(
                D0.g0_2.a(
                    color.copy(alpha = 0.35f),
                    (if (isDarkTheme()) AppColors.dark else AppColors.light).main,
                    color.copy(alpha = 0.35f),
                    (if (isDarkTheme()) AppColors.dark else AppColors.light).mainDisabled,
                ),
            )
            ComposeNavUtils.clickableIconButton(
                iconId = 2131231154,
                onClick = content,
                availabilityState = if (visible) AvailabilityState.Enabled else AvailabilityState.Disabled,
                colors = colors,
            )
        }
    }
}
