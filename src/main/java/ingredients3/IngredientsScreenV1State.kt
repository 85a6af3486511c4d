package ingredients3

import com.evvolio.android.data.model.Ingredient
import risk.RiskLevel

/**
 * Pairs each risk level with the product ingredients that carry it.
 */
data class IngredientsScreenV1State(val riskIngredientsPairs: List<Pair<RiskLevel, List<Ingredient>>>)
