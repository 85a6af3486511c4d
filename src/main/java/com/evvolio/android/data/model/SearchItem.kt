package com.evvolio.android.data.model

import com.evvolio.android.ui.skinprofile.productdetails.data.ProductStatus

/**
 * Not Parcelable, though its id field uses the Parcelable SearchItemId wrapper.
 */
data class SearchItem(
    val id: SearchItemId,
    val name: String,
    val manufacturer: String,
    val imageUrl: String,
    val status: ProductStatus,
    val isAllergic: Boolean,
    val currentScore: Int,
    val maxScore: Int,
)
