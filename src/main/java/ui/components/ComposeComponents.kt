/*
 * Small Compose building blocks. SurfaceContainer draws a full-width outlined card with a 1dp
 * border in caller colors around padded content. IconTitle places an optional 16dp icon beside
 * body text, and IconText nests IconTitle inside SurfaceContainer. LocalContentProvider supplies
 * IconTitle's default icon tint, and VerticalSpacer adds a fixed 12dp gap.
 */
package ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme4.AppTheme

/**
 * As a static local, changing a provided value recomposes the whole providing subtree. With
 * nothing provided, the tint is Color.Unspecified, so Icon applies no color filter.
 */
val LocalContentProvider = staticCompositionLocalOf { Color.Unspecified }

@Composable
fun SurfaceContainer(
    colors: SurfaceColors,
    modifier: Modifier,
    padding: PaddingValues = PaddingValues(SurfaceContainerPadding),
    content: @Composable () -> Unit
) {
    // fillMaxWidth is chained after the caller's modifier, so the card fills the available width
    // whatever the caller passes.
    OutlinedCard(
        modifier = modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(
            containerColor = colors.containerColor,
            contentColor = colors.contentColor
        ),
        border = BorderStroke(1.dp, colors.borderColor)
    ) {
        // Padding sits on an inner Box so that it falls inside the border and container color.
        Box(modifier = Modifier.padding(padding)) {
            content()
        }
    }
}

@Composable
fun IconTitle(
    text: String,
    modifier: Modifier = Modifier,
    icon: Int? = null,
    tint: Color = LocalContentProvider.current
) {
    // Top alignment plus the icon's 2dp top padding keeps the icon level with the first line when
    // the text wraps.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        if (icon != null) {
            // contentDescription is null, so accessibility services treat the icon as decorative
            // and read only the text.
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 2.dp)
                    .size(16.dp),
                tint = tint
            )
        }

        // Text color follows LocalContentColor, which the enclosing card sets from contentColor,
        // and is independent of tint.
        Text(
            text = text,
            color = LocalContentColor.current,
            style = AppTheme.typography.body
        )
    }
}

@Composable
fun IconText(
    text: String,
    colors: SurfaceColors,
    modifier: Modifier = Modifier,
    icon: Int? = null
) {
    SurfaceContainer(
        colors = colors,
        modifier = modifier
    ) {
        // No tint is passed, so the icon uses LocalContentProvider rather than
        // colors.contentColor.
        IconTitle(
            text = text,
            icon = icon
        )
    }
}

@Composable
fun VerticalSpacer() {
    Spacer(modifier = Modifier.height(12.dp))
}
