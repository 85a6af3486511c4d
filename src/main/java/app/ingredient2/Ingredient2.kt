package app.ingredient2

/**
 * Equality compares id, name and the whole suitabilities list.
 */
data class Ingredient(
  val id: Int,
  val name: String,
  val suitabilities: List<Suitability>,
)
