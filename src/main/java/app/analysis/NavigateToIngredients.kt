/*
 * Navigation event to a product's ingredients, flagging whether they are new.
 */
package app.analysis

import com.evvolio.android.data.model.ProductId

data class NavigateToIngredients(val productId: ProductId, val newIngredients: Boolean) : ProductNavigationEvent
