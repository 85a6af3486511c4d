package theme

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme4.EvvolioColors
import app.theme4.isDarkTheme

/** Colours of the main action button: the scheme's primary colour with background-coloured text. */
@Composable
fun defaultButtonColors(): ButtonColors {
    val colors = if (isDarkTheme()) EvvolioColors.dark else EvvolioColors.light
    return ButtonDefaults.buttonColors(
        containerColor = Color(colors.primary.main.toULong()),
        contentColor = colors.bgPrimary,
    )
}

/** Colours of a secondary action button: the secondary background with strong text. */
@Composable
fun secondaryButtonColors(): ButtonColors {
    val colors = if (isDarkTheme()) EvvolioColors.dark else EvvolioColors.light
    return ButtonDefaults.buttonColors(
        containerColor = colors.bgSecondary,
        contentColor = colors.textStrong,
    )
}
