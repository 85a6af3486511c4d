/*
 * Builds the risk-list screen state from raw ingredients and an aggregated status. Only
 * ingredients whose risk status matches one of the status codes are kept. Each kept ingredient
 * becomes a display ingredient carrying suitability tags. A legend is then built from the distinct
 * tags those ingredients carry. Remote config decides whether baby suitability tags are produced
 * at all.
 */
package ingredients

import app.ingredient2.BabySuitability
import app.ingredient2.Ingredient as Ingredient2
import app.ingredient2.IngredientRiskListScreenState
import app.ingredient2.IngredientSuitability
import app.ingredient2.PregnancySuitability
import app.ingredient2.ToxicTag
import app.ingredient2.VeganSuitability
import app.ingredients.AggregatedStatus
import app.remoteconfig.RemoteConfigSource
import app.sorting.LegendComparator
import com.evvolio.android.data.model.Ingredient

class IngredientRiskListMapper(
    private val remoteConfigRepository: RemoteConfigSource,
) {
    fun mapToScreenState(
        ingredients: List<Ingredient>,
        aggregatedStatus: AggregatedStatus
    ): IngredientRiskListScreenState {
        // The list of status codes is rebuilt for every ingredient. If the statuses are empty,
        // every ingredient is dropped and the screen gets an empty list.
        val mappedIngredients = ingredients
            .filter { ingredient -> aggregatedStatus.statuses.map { it.code }.contains(ingredient.riskStatus) }
            .map { ingredient ->
                val suitabilities = buildList<IngredientSuitability> {
                    // Tags are added in a fixed order: toxic first, then vegan, baby and
                    // pregnancy.
                    if (ingredient.isToxic) {
                        add(ToxicTag)
                    }
                    // When isSuitableFor is null, an ingredient gets no suitability tags and can
                    // carry only the toxic tag.
                    ingredient.isSuitableFor?.let { isSuitableFor ->
                        add(VeganSuitability(isSuitableFor.forVegans))
                        // The remote config is read again for each ingredient that has suitability
                        // data.
                        if (remoteConfigRepository.getRemoteConfig().childrenOnNewIngredientsEnabled) {
                            add(BabySuitability(isSuitableFor.forBabies))
                        }
                        add(PregnancySuitability(isSuitableFor.forPregnant))
                    }
                }
                Ingredient2(
                    id = ingredient.id,
                    name = ingredient.name,
                    suitabilities = suitabilities
                )
            }

        // The screen's risk status comes from the aggregated status as given, not from the
        // filtered ingredients.
        return IngredientRiskListScreenState(
            riskStatus = aggregatedStatus.aggregatedStatus,
            ingredients = mappedIngredients,
            legend = buildList<IngredientSuitability> {
                // The toxic marker leads the legend whenever any listed ingredient is toxic.
                if (mappedIngredients.any { it.suitabilities.contains(ToxicTag) }) {
                    add(ToxicTag)
                }

                // The set merges repeated tags across ingredients, and the toxic tag is removed
                // because it was already placed first. sortedWith is stable, so
                // LegendComparator(11) sets the final order and ties keep the order from
                // LegendComparator(10).
                addAll(
                    (mappedIngredients.asSequence().flatMap { it.suitabilities }.toSet() - ToxicTag)
                        .sortedWith(LegendComparator(10))
                        .sortedWith(LegendComparator(11))
                )
            }
        )
    }
}
