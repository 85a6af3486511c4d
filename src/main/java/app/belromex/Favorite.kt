/*
 * Search event naming the product whose favorite state the user toggled.
 */
package app.belromex

import com.evvolio.android.data.model.ProductId

data class Favorite(val productId: ProductId) : ProductSearchEvent
