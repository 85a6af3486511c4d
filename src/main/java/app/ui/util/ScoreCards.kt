/*
 * Builds score cards on one shared layout. scoreSection wraps BodyPartScoresContent in an outlined
 * card. The body-part, ingredient and loading cards each pass three composable slots to
 * scoreCardLayout, which stacks them in a padded column inside a transparent, clickable Surface.
 * An optional badge sits over the top-end corner of the first slot. Loading disables clicks and
 * hides the badge, and an unavailable body-part score drops the middle slot.
 */
@file:JvmName("ScoreCards")

package app.ui.util

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.belromex.IngredientScore
import app.ui.components.OutlinedCard
import app.theme4.EvvolioColors.Companion.dark as DarkColors
import app.theme4.EvvolioColors.Companion.light as LightColors
import app.theme4.isDarkTheme as isAppDarkTheme
import com.evvolio.android.data.model.BelroMex
import com.evvolio.android.data.model.DataState

/**
 * This is the shared edge length for the icons and progress rings in every card.
 */
val ScoreCardSize: Dp = 36.dp

// The modifier parameter is not applied; the card always uses the plain Modifier.
@Composable
fun belroMexCard(
  score: BelroMex,
  onClick: () -> Unit,
  modifier: Modifier?,
  enabled: Boolean,
  bigStroke: Boolean
) {
  // All three slots draw the same icon. For an Unavailable score the middle slot is skipped, so
  // that card shows two icons.
  scoreCardLayout(
    { BelroMexItem2.belroMexIcon(score, Modifier.size(ScoreCardSize)) },
    { BelroMexItem2.belroMexIcon(score, Modifier.size(ScoreCardSize)) },
    { BelroMexItem2.belroMexIcon(score, Modifier.size(ScoreCardSize)) },
    onClick,
    null,
    false,
    enabled,
    score.status == BelroMex.Status.Unavailable
  )
}

// The modifier parameter is not applied; the card always uses the plain Modifier.
@Composable
fun ingredientScoreCard(
  score: IngredientScore,
  onClick: () -> Unit,
  modifier: Modifier?,
  enabled: Boolean
) {
  // A spacer separates the two rings. The badge lambda is passed only when hasNorbeVo is true;
  // otherwise null means no badge is drawn.
  scoreCardLayout(
    { BelroMexItem2.ingredientScoreIndicator(score, 4.dp, Modifier.size(ScoreCardSize)) },
    { ScoreSpacer() },
    { BelroMexItem2.ingredientScoreIndicator(score, 4.dp, Modifier.size(ScoreCardSize)) },
    onClick,
    if (score.hasNorbeVo) { { NorbeVoBadge() } } else null,
    enabled = enabled
  )
}

@Composable
fun loadingScoreCard(modifier: Modifier?) {
  // The remembered empty lambda is a no-op click that stays the same across recompositions.
  // showLoading disables the Surface and suppresses any badge.
  scoreCardLayout({ LoadingFirst() }, { LoadingSecond() }, { LoadingThird() }, remember { {} },
    showLoading = true)
}

@Composable
fun scoreSection(
  ingredientScore: IngredientScore,
  bodyPartScores: DataState<List<BelroMex>>,
  onIngredientScoreCardClick: () -> Unit,
  onBelroMexCardClick: (BelroMex) -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true
) {
  OutlinedCard(
    modifier = modifier,
    borderColor = (if (isAppDarkTheme()) DarkColors else LightColors).decorationMedium,
    contentColor = (if (isAppDarkTheme()) DarkColors else LightColors).textStrong
  ) {
    // enabled goes into the selected parameter, and BodyPartScoresContent passes it on as every
    // card's enabled flag.
    BodyPartScoresContent(ingredientScore, onIngredientScoreCardClick, enabled, bodyPartScores,
      onBelroMexCardClick)
  }
}

@Composable
fun scoreCardLayout(
  first: @Composable ScoreRowScope.() -> Unit,
  second: @Composable ScoreRowScope.() -> Unit,
  third: @Composable ScoreRowScope.() -> Unit,
  onClick: () -> Unit,
  indicator: (@Composable () -> Unit)? = null,
  showLoading: Boolean = false,
  enabled: Boolean = true,
  unavailable: Boolean = false
) {
  // A loading card is never clickable.
  Surface(
    onClick = onClick,
    modifier = Modifier,
    enabled = !showLoading && enabled,
    color = Color.Transparent,
    contentColor = (if (isAppDarkTheme()) DarkColors else LightColors).textStrong
  ) {
    // Each layout remembers one scope instance, which every slot receives as its receiver.
    val scope = remember { ScoreRowScope() }
    Column(
      modifier = Modifier.padding(12.dp),
      horizontalAlignment = Alignment.CenterHorizontally,
      verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
      // The indicator is drawn after the first slot, so it appears on top, pinned to the top-end
      // corner.
      Box(contentAlignment = Alignment.TopEnd) {
        scope.first()
        if (!showLoading) indicator?.invoke()
      }
      // Only the middle slot is dropped for an unavailable card; the first and third slots always
      // render.
      if (!unavailable) scope.second()
      scope.third()
    }
  }
}
