/*
 * Holds changes for one listing. The stock, price, discount and body-match fields are nullable,
 * while the exact-price and favourite flags must always be given.
 */
package com.evvolio.android.ui.productssearch.network.model

import com.evvolio.android.data.model.BodyMatchItem

data class ListingUpdate(
    val leftInStock: Int?,
    val price: Double?,
    val originalPrice: Double?,
    val discountPercentage: Int?,
    val isExactPrice: Boolean,
    val isFavorite: Boolean,
    val bodyMatchItem: BodyMatchItem?,
)
