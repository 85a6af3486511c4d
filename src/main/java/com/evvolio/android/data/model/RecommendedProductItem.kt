/*
 * Immutable display data for one recommended product, with its score shown against a maximum.
 */
package com.evvolio.android.data.model

import com.evvolio.android.ui.skinprofile.productdetails.data.ProductStatus

import kotlinx.datetime.LocalDateTime

/**
 * isAllergic and searchDate are nullable, so either may be absent for an item.
 */
data class RecommendedProductItem(
    val id: ProductId,
    val imageUrl: String,
    val name: String,
    val manufacturer: String,
    val currentScore: Int,
    val maxScore: Int,
    val status: ProductStatus,
    val isAllergic:  Boolean?,
    val searchDate:  LocalDateTime?
)
