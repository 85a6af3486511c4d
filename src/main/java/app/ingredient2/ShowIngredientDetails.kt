/*
 * Identifies which ingredient of which product to show details for, and the display mode it came
 * from.
 */
package app.ingredient2

import app.ingredients.DisplayMode
import com.evvolio.android.data.model.ProductId

data class ShowIngredientDetails(
  val source: DisplayMode,
  val productId: ProductId,
  val ingredientId: Int,
)
