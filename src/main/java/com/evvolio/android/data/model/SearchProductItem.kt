/*
 * Immutable value for one search result entry; as a data class, equality compares every field.
 */
package com.evvolio.android.data.model

import com.evvolio.android.ui.skinprofile.productdetails.data.ProductStatus
import kotlinx.datetime.LocalDateTime

data class SearchProductItem(
    val id: SearchProductId,
    val productId: ProductId?,
    val imageUrl: String,
    val name: String,
    val manufacturer: String,
    val currentScore: Int,
    val maxScore: Int,
    val status: ProductStatus,
    val isAllergic: Boolean?,
    val searchDate: LocalDateTime?,
)
