/*
 * Holds one product's analytics fields; putItems leaves each nullable field out of the item Bundle
 * when it is null.
 */
package analytics

import com.evvolio.android.data.model.PartnerId
import com.evvolio.android.data.model.ProductId

data class AnalyticsProduct(
    val id: ProductId,
    val name: String,
    val discount: Double?,
    val brand: String,
    val hasSeller: Boolean,
    val price: Double?,
    val quantity: Int?,
    val sellerId: PartnerId?
)
