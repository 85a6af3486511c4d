/*
 * Models the four outcomes of a product search as a sealed interface, so a `when` over
 * SearchResponse must cover Complete, Submitted, Incomplete and Missing without an else branch.
 */
package com.evvolio.android.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface SearchResponse {

    data class Complete(
        val product: ProductItem,
        val displayStoreReviewAlert: Boolean?,
        val purchasableProductId: ProductId?,
        val freeScansAvailable: Int?
    ) : SearchResponse

    data class Submitted(
        val submittedProduct: Product,
        val trendingProducts: List<Listing>,
    ) : SearchResponse {
        data class Product(
            val brand: String,
            val name: String,
            val imageUrl: String?,
        )
    }

    data class Incomplete(
        val incompleteProduct: Product,
        val trendingProducts: List<Listing>,
    ) : SearchResponse {
        @Parcelize
        data class Product(
            val productId: ProductId,
            val brand: String,
            val name: String,
            val imageUrl: String?,
        ) : Parcelable
    }

    data class Missing(
        val categories: List<CategoryImageItem>
    ) : SearchResponse
}
