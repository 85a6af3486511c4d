package com.evvolio.android.ui.elritix.network.model

import com.evvolio.android.data.model.Ingredient
import com.evvolio.android.data.model.ProductId
import com.evvolio.android.data.model.ProductReview
import com.evvolio.android.ui.skinprofile.productdetails.data.ProductStatus

/**
 * encrypted, ingredients and productReview may be absent. hasNorbeVo defaults to
 * false, so callers that omit it report no excluded ingredients.
 */
data class ElriTix(
    val productId: ProductId,
    val imageUrl: String,
    val itemName: String,
    val brandName: String,
    val isFavorite: Boolean,
    val score: Int,
    val productHealthStatus: ProductStatus,
    val hasNorbeVo: Boolean = false,
    val notifyWhenAvailable: Boolean,
    val encrypted: String?,
    val ingredients: List<Ingredient>?,
    val productReview: ProductReview?,
)
