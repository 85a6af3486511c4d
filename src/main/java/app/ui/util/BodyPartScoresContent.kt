/*
 * Draws the ingredient card, then one card per body-part score, each with a divider above it.
 * While loading, a divider and one loading card follow instead; on error, nothing follows.
 */
package app.ui.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.belromex.IngredientScore
import app.ui.common.ListDivider
import com.evvolio.android.data.model.BelroMex
import com.evvolio.android.data.model.DataState

@Composable
internal fun BodyPartScoresContent(
  ingredientScore: IngredientScore,
  onIngredientScoreCardClick: () -> Unit,
  selected: Boolean,
  bodyPartScores: DataState<List<BelroMex>>,
  onBelroMexCardClick: (BelroMex) -> Unit
) {
  ingredientScoreCard(ingredientScore, onIngredientScoreCardClick, null, selected)
  when (bodyPartScores) {
    is DataState.Data -> {
      val data = bodyPartScores.data
      data.forEachIndexed { index, score ->
        ListDivider()
        // Keying on both the callback and the score keeps each card's click lambda stable across
        // recompositions.
        val onClick: () -> Unit = remember(onBelroMexCardClick, score) {
          { onBelroMexCardClick(score) }
        }
        // The selected flag becomes each card's enabled flag, and only the first card gets
        // bigStroke true.
        belroMexCard(score, onClick, null, selected, index == 0)
      }
    }

    DataState.Loading -> {
      ListDivider()
      loadingScoreCard(null)
    }

    DataState.Error -> {
      // Nothing is shown below the ingredient card on error.
    }
  }
}
