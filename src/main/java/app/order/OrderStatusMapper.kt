/*
 * Translates the data layer's OrderStatus into the UI's OrderStatus2 case by case; the when has no
 * else, so a new OrderStatus value fails compilation here until it is mapped.
 */
package app.order

import app.orderdetail.OrderStatus2
import com.evvolio.android.data.model.OrderStatus

object OrderStatusMapper {
    fun map(orderStatus: OrderStatus): OrderStatus2 = when (orderStatus) {
        OrderStatus.Confirming -> OrderStatus2.Confirming
        OrderStatus.Preparing -> OrderStatus2.Preparing
        OrderStatus.InTransit -> OrderStatus2.InTransit
        OrderStatus.Delivered -> OrderStatus2.Delivered
        OrderStatus.Cancelled -> OrderStatus2.Cancelled
    }
}
