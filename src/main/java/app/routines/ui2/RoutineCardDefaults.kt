/*
 * Shared look for routine cards: a 12dp rounded shape, a fixed 266dp width, and colors and a
 * border chosen by theme. Each composable reads isDarkTheme() on every call, so it must run inside
 * composition and picks up theme changes.
 */
package app.routines.ui2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.theme4.EvvolioColors as AppColors
import app.theme4.isDarkTheme

object RoutineCardDefaults {
  val cardShape = RoundedCornerShape(12.dp)
  val cardWidth = 266.dp

  @Composable
  fun textStyle(): CardColors {
    return CardDefaults.outlinedCardColors(
      containerColor = (if (isDarkTheme()) AppColors.dark else AppColors.light).bgPrimary,
      contentColor = (if (isDarkTheme()) AppColors.dark else AppColors.light).textStrong,
    )
  }

  @Composable
  fun border(): BorderStroke {
    // One-dp outline in the current theme's subtle decoration color.
    return (if (isDarkTheme()) AppColors.dark else AppColors.light).decorationSubtle.let {
      BorderStroke(1.dp, it)
    }
  }
}
