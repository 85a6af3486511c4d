/*
 * Holds product and order ids, product name, a nullable image URL and brand name.
 */
package app.home4

import com.evvolio.android.data.model.OrderId
import com.evvolio.android.data.model.ProductId

data class Review2(
    val productId: ProductId,
    val orderId: OrderId,
    val productName: String,
    val productImageUrl: String?,
    val brandName: String
)
