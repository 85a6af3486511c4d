/*
 * Shows supporting text with 4dp of bottom padding in the medium regular text style. It uses the
 * current theme's error color when isError is set and the theme's strong text color otherwise,
 * choosing the dark or light palette from isDarkTheme.
 */
package id

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.HorizontalAlignmentLine
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.dp
import components.StyledContent
import app.theme4.LocalAppTypography as LocalAppColors
import theme.ThemeColors
import app.theme4.isDarkTheme
import kotlin.math.max

/**
 * When two positions for this alignment line are merged, the larger one is kept.
 */
val localHelperColor = HorizontalAlignmentLine { first, second -> max(first, second) }

@Composable
fun SupportingText(
    isError: Boolean,
    content: (@Composable () -> Unit)
) = Box(
    modifier = Modifier
        .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 4.dp)
        .layout { measurable, constraints ->
            val placeable = measurable.measure(constraints)
            // The child is measured and placed at its own size at the origin, which leaves its
            // size and position unchanged.
            layout(placeable.width, placeable.height) {
                placeable.place(0, 0)
            }
        }
) {
    StyledContent(
        color = when {
            isError -> if (isDarkTheme()) ThemeColors.dark.error.value else ThemeColors.light.error.value
            else -> if (isDarkTheme()) ThemeColors.dark.textStrong else ThemeColors.light.textStrong
        },
        textStyle = LocalAppColors.current.medium.regular,
        content = content
    )
}
