package app.checkout3

import com.evvolio.android.data.model.Amount
import com.evvolio.android.data.model.OrderId
import kotlinx.datetime.LocalDate

/**
 * Result of a successful checkout: the order, its price and the delivery date.
 */
data class CheckoutSuccessData(
    val orderId: OrderId,
    val price: Amount,
    val deliveryDate: LocalDate,
)
