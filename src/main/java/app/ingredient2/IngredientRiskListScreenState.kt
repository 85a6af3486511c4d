package app.ingredient2

import app.ingredient2.IngredientSuitability as Suitability
import risk.RiskLevel

/**
 * ingredients is nullable, so null is a separate state from the default empty list.
 */
data class IngredientRiskListScreenState(
  val riskStatus: RiskLevel = RiskLevel.Unidentified,
  val ingredients: List<Ingredient>? = emptyList(),
  val legend: List<Suitability> = emptyList(),
)
