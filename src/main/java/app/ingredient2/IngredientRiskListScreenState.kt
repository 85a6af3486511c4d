/*
 * Screen state for an ingredient risk list: risk level, ingredients and legend; ingredients may be
 * null, which differs from empty.
 */
package app.ingredient2

import risk.RiskLevel

data class IngredientRiskListScreenState(
  val riskStatus: RiskLevel = RiskLevel.Unidentified,
  val ingredients: List<Ingredient>? = emptyList(),
  val legend: List<IngredientSuitability> = emptyList(),
)
