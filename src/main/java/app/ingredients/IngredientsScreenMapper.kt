/*
 * Builds the ingredients screen state from a score, an ingredient list and an animation level.
 * createState picks an animation duration, counts natural, synthetic and toxic ingredients, gets
 * per-type suitability ratios from computeSuitability, and sorts the ingredients into four risk
 * buckets. The remote config is read on every call, so its flag decides whether the next state
 * includes a children entry.
 */
package app.ingredients

import app.ingredient.SuitabilityType
import app.remoteconfig.RemoteConfigSource
import com.evvolio.android.data.model.AnimationDuration
import com.evvolio.android.data.model.Ingredient
import risk.RiskLevel

class IngredientsScreenMapper(private val remoteConfigRepository: RemoteConfigSource) {

    fun createState(
        score: IngredientScore,
        ingredients: List<Ingredient>,
        animationLevel: Int,
    ): IngredientsScreenState {
        // Small levels animate longest, large ones shortest
        val animationDuration = when {
            // Negative levels match neither range and fall through to Short; for example, 5 gives
            // Long, 6 gives Medium and 21 gives Short.
            animationLevel in 0 until 6 -> AnimationDuration.Long
            animationLevel in 6 until 21 -> AnimationDuration.Medium
            else -> AnimationDuration.Short
        }
        // Toxicity is counted separately from component type, so a toxic natural ingredient
        // appears in both totals; ingredients of any other type count toward neither natural nor
        // synthetic.
        val totalToxicCount = ingredients.count { it.isToxic }
        val totalNaturalCount = ingredients.count { it.componentType == Ingredient.Type.NATURAL }
        val totalSyntheticCount = ingredients.count { it.componentType == Ingredient.Type.SYNTHETIC }
        val composition = IngredientComponents(
            totalNaturalCount,
            totalSyntheticCount,
            totalToxicCount
        )

        // The order is fixed: Vegan first, then Children only when the flag is on, then Pregnancy.
        val suitabilities = buildList {
            add(computeSuitability(ingredients, SuitabilityType.Vegan))
            if (remoteConfigRepository.getRemoteConfig().childrenOnNewIngredientsEnabled) {
                add(computeSuitability(ingredients, SuitabilityType.Children))
            }
            add(computeSuitability(ingredients, SuitabilityType.Pregnancy))
        }

        var limitedCount = 0
        var lowCount = 0
        var moderateCount = 0
        var highCount = 0
        ingredients.forEach {
            // Extreme and High both go into HIGH, and NoRisk joins Limited; a status that matches
            // none of these codes is left out of every count.
            when (it.riskStatus) {
                RiskLevel.Extreme.code, RiskLevel.High.code -> highCount++
                RiskLevel.Limited.code, RiskLevel.NoRisk.code -> limitedCount++
                RiskLevel.Low.code -> lowCount++
                RiskLevel.Moderate.code -> moderateCount++
            }
        }
        // All four buckets always appear in LIMITED, LOW, MODERATE, HIGH order, even when a count
        // is zero.
        val ingredientsBreakdown = listOf(
            AggregatedStatus.LIMITED to limitedCount,
            AggregatedStatus.LOW to lowCount,
            AggregatedStatus.MODERATE to moderateCount,
            AggregatedStatus.HIGH to highCount
        )
        return IngredientsScreenState(
            score = score,
            scoreAnimationDuration = animationDuration,
            components = composition,
            suitabilities = suitabilities,
            ingredientsBreakdown = ingredientsBreakdown
        )
    }

    /**
     * An ingredient with no isSuitableFor data maps to null, so it counts as unknown.
     */
    private fun computeSuitability(ingredients: List<Ingredient>, type: SuitabilityType): Suitability {
        val list = ingredients.map {
            val suitableFor = it.isSuitableFor
            when (type) {
                SuitabilityType.Vegan -> suitableFor?.forVegans
                SuitabilityType.Children -> suitableFor?.forBabies
                SuitabilityType.Pregnancy -> suitableFor?.forPregnant
            }
        }
        // For example, 4 ingredients with 2 true, 1 false and 1 null give ratios of 0.5, 0.25 and
        // 0.25; an empty list divides by zero, so every ratio is NaN.
        val size = ingredients.size
        val good = list.count { it == true }.toDouble() / size
        val bad = list.count { it == false }.toDouble() / size
        val unknown = list.count { it == null }.toDouble() / size
        return Suitability(type, good, bad, unknown)
    }
}
