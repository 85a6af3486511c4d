package orders

import com.evvolio.android.data.model.OrderId
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer

/**
 * Writes an order id into a route as its number and reads it back.
 */
class OrderIdFormatter : DestinationsNavTypeSerializer<OrderId> {
    override fun toRouteString(value: OrderId): String = value.value.toString()

    override fun fromRouteString(routeStr: String): OrderId = OrderId(routeStr.toInt())
}
