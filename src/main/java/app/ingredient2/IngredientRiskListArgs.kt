package app.ingredient2

import app.ingredients.AggregatedStatus
import app.ingredients.DisplayMode
import com.evvolio.android.data.model.ProductId

/** Arguments of the ingredient risk list: where it was opened from, the product and its risk group. */
data class IngredientRiskListArgs(
    val source: DisplayMode,
    val productId: ProductId,
    val riskCategory: AggregatedStatus,
)
