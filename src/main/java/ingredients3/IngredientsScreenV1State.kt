package ingredients3

/**
 * Pairs each product ingredient with the risk ingredient it belongs to.
 */
data class IngredientsScreenV1State(val riskIngredientsPairs: List<Pair<SkinDiscoveryProductIngredient, RiskIngredient>>)
