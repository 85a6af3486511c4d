/*
 * Describes one product entry for display: identity, names, score, image, stock, pricing, cart,
 * favorite, seller and exclusion flags, rating, health status and body match. Most values are
 * nullable, so callers must handle absent data.
 */
package com.evvolio.android.data.model

import android.icu.util.Currency
import com.evvolio.android.ui.skinprofile.productdetails.data.ProductStatus

/**
 * A null price, currency or originalPrice means that value is absent; isExactPrice is a separate,
 * non-null flag.
 */
data class Listing(
    val productId: ProductId,
    val itemName: String,
    val brandName: String,
    val currentScore: Int?,
    val imageUrl: String?,
    val leftInStock: Int?,
    val price: Double?,
    val currency: Currency?,
    val discountPercentage: Int?,
    val isExactPrice: Boolean,
    val originalPrice: Double?,
    val isAddedToCart: Boolean,
    val isFavorite: Boolean,
    val hasSeller: Boolean,
    val isExcluded: Boolean,
    val rating: Rating?,
    val productHealthStatus: ProductStatus,
    val bodyMatchItem: BodyMatchItem?,
)
