/*
 * Describes one uploaded product: its upload id, name, manufacturer and date are required, while
 * the product id, image, scores and health status default to null.
 */
package com.evvolio.android.ui.addproduct.network.model

import com.evvolio.android.data.model.ProductId
import com.evvolio.android.ui.skinprofile.productdetails.data.ProductStatus
import kotlinx.datetime.LocalDateTime

data class UploadProduct(
    val uploadProductId: UploadProductId,
    val productId: ProductId? = null,
    val imageUrl: String? = null,
    val name: String,
    val manufacturer: String,
    val date: LocalDateTime,
    val currentScore: Int? = null,
    val maxScore: Int? = null,
    val productHealthStatus: ProductStatus? = null,
)
