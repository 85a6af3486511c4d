package loading

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme4.EvvolioColors
import app.theme4.isDarkTheme

private val DefaultSize = 40.dp

/**
 * Circular indeterminate loader in the middle of the given space. The default stroke scales with
 * the size, and the default colour is the scheme's primary colour.
 */
@Composable
fun LoadingIndicator(
    modifier: Modifier = Modifier,
    size: Dp = DefaultSize,
    strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth * (size / DefaultSize),
    color: Color = Color((if (isDarkTheme()) EvvolioColors.dark else EvvolioColors.light).primary.main.toULong()),
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        CircularProgressIndicator(modifier = Modifier.size(size), color = color, strokeWidth = strokeWidth)
    }
}
