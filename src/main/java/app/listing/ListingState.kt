/*
 * Describes one product listing for display: identity, optional name, brand, image, stock, price,
 * rating and ingredient score, a body-match load state, and favorite, marketplace, seller and cart
 * flags.
 */
package app.listing

import app.ingredients.IngredientScore
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.ProductId
import com.evvolio.android.data.model.Rating

data class ListingState(
    val productId: ProductId,
    val itemName: String?,
    val brandName: String?,
    val imageUrl: String?,
    val leftInStock: Int?,
    val price: Price?,
    val rating: Rating?,
    val score: IngredientScore?,
    val match: DataState<BodyMatch>,
    val isFavorite: Boolean,
    val isMarketplaceEnabled: Boolean,
    val hasSeller: Boolean,
    val isAddedToCart: Boolean
)
