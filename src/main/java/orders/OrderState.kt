/*
 * Immutable record of one order, with its delivery date typed as kotlinx LocalDate under the alias
 * DeliveredDate.
 */
package orders

import com.evvolio.android.data.model.Amount
import com.evvolio.android.data.model.OrderId
import com.evvolio.android.data.model.OrderStatus
import kotlinx.datetime.LocalDate as DeliveredDate

data class OrderState(
    val id: OrderId,
    val type: OrderType,
    val price: Amount,
    val deliveryDate: DeliveredDate,
    val productsImageUrls: List<String>,
    val status: OrderStatus
)
