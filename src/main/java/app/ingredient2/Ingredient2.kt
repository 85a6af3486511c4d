/*
 * Holds one ingredient's numeric id, name and list of suitabilities.
 */
package app.ingredient2

import app.ingredient2.IngredientSuitability as Suitability

data class Ingredient(
  val id: Int,
  val name: String,
  val suitabilities: List<Suitability>,
)
