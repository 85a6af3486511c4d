/*
 * Holds everything the ingredients screen shows: the score and its animation duration, composition
 * counts, suitability ratios and the risk breakdown.
 */
package app.ingredients

import com.evvolio.android.data.model.AnimationDuration

data class IngredientsScreenState(
    val score: IngredientScore,
    val scoreAnimationDuration: AnimationDuration,
    val components: IngredientComponents,
    val suitabilities: List<Suitability>,
    val ingredientsBreakdown: List<Pair<AggregatedStatus, Int>>
)
