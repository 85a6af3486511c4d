/*
 * Order summary with id, status, delivery date, product image URLs whose entries may be null, and
 * a seller count.
 */
package app.home4

import com.evvolio.android.data.model.OrderId
import kotlinx.datetime.LocalDate as DeliveredDate
import com.evvolio.android.data.model.OrderStatus

data class Order(
    val id: OrderId,
    val status: OrderStatus,
    val deliveryDate: DeliveredDate,
    val productsImageUrls: List<String?>,
    val totalSellerCount: Int
)
