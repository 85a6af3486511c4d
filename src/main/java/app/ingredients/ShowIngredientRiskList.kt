/*
 * An event that requests a product's ingredients for one aggregated risk category.
 */
package app.ingredients

import com.evvolio.android.data.model.ProductId

data class ShowIngredientRiskList(
    val source: DisplayMode,
    val productId: ProductId,
    val riskCategory: AggregatedStatus
) : IngredientsEvent
