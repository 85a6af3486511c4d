package app.ingredient2

/**
 * A tag shown beside an ingredient in the risk list and in its legend: toxic, or whether it suits
 * vegans, babies or pregnancy (null when that is not known).
 */
sealed interface IngredientSuitability

/** The ingredient is toxic. */
data object ToxicTag : IngredientSuitability

/** Whether the ingredient suits vegans. */
data class VeganSuitability(val suitable: Boolean?) : IngredientSuitability

/** Whether the ingredient suits babies. */
data class BabySuitability(val suitable: Boolean?) : IngredientSuitability

/** Whether the ingredient suits pregnancy. */
data class PregnancySuitability(val suitable: Boolean?) : IngredientSuitability
