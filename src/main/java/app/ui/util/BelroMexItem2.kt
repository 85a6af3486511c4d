/*
 * Turns score models into themed Compose graphics: a body-part icon tinted by the score's status,
 * and a circular progress ring with round caps for an ingredient score. Each color comes from the
 * dark or light palette, chosen by isAppDarkTheme during composition.
 */
package app.ui.util

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp
import app.belromex.IngredientScore
import app.theme4.EvvolioColors.Companion.dark as DarkColors
import app.theme4.EvvolioColors.Companion.light as LightColors
import app.theme4.isDarkTheme as isAppDarkTheme
import com.evvolio.android.data.model.BelroMex

object BelroMexItem2 {
  @Composable
  fun belroMexIcon(score: BelroMex, modifier: Modifier) {
    // The when covers all four statuses. Good maps to the palette's primary, Medium to warning,
    // Bad to error and Unavailable to the strong decoration color.
    BodyPartIcon(score.userType, score.bodyPartType, modifier, when (score.status) {
      BelroMex.Status.Good -> (if (isAppDarkTheme()) DarkColors else LightColors).primary.main
      BelroMex.Status.Medium -> (if (isAppDarkTheme()) DarkColors else LightColors).warning.main
      BelroMex.Status.Bad -> (if (isAppDarkTheme()) DarkColors else LightColors).error.main
      BelroMex.Status.Unavailable -> (if (isAppDarkTheme()) DarkColors else LightColors).decorationStrong
    })
  }

  @Composable
  fun ingredientScoreIndicator(score: IngredientScore, strokeWidth: Dp, modifier: Modifier) {
    val color = score.colorValue.getColor()
    val trackColor = (if (isAppDarkTheme()) DarkColors else LightColors).decorationSubtle
    // Keyed on score, the same lambda is kept until the score changes. A scorePercentage of 75
    // gives a progress of 0.75.
    val progress: () -> Float = remember(score) { { score.scorePercentage / 100f } }
    CircularProgressIndicator(
      progress = progress,
      modifier = modifier,
      color = color,
      strokeWidth = strokeWidth,
      trackColor = trackColor,
      strokeCap = StrokeCap.Round
    )
  }
}
