package app.orders.model

import com.evvolio.android.data.model.OrderId

/** The order history asks to open the order [orderId]. */
data class OpenOrderEvent(val orderId: OrderId)
