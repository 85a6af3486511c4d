package com.evvolio.android.ui.shoppingproduct.network.model

/**
 * Represents an update to a ShoppingProduct.
 *
 * @property isFavorite Indicates whether the product is marked as a favorite.
 * @property cartQuantity The quantity of the product in the cart.
 * @property hasNorbeVo Indicates whether the product has excluded ingredients.
 * @property additionalInfo Additional information about the product.
 * @property talleLia The list of buying options for the product.
 */
data class ShoppingProductUpdate(
    val isFavorite: Boolean,
    val cartQuantity: Int,
    val hasNorbeVo: Boolean,
    val additionalInfo: ShoppingProduct.AdditionalInfo?,
    val talleLia: List<ShoppingProduct.BuyingOption>,
)
