/*
 * Pairs a numeric ingredient score with a product status.
 */
package app.ingredients

import com.evvolio.android.ui.skinprofile.productdetails.data.ProductStatus

data class IngredientScore(
    val value: Int,
    val status: ProductStatus
)
