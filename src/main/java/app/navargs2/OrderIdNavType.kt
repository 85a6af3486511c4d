package app.navargs2

import androidx.lifecycle.SavedStateHandle
import app.navtype.BundledNavType
import com.evvolio.android.data.model.OrderId

/** An order id travels in the route as its plain number; bundles hold the id itself. */
class OrderIdNavType : BundledNavType<OrderId>() {

    override fun parseValue(value: String): OrderId? =
        if (value == "\u0002null\u0003") null else OrderId(value.toInt())

    override fun serializeValue(value: OrderId?): String =
        if (value == null) "%02null%03" else value.value.toString()

    fun getOrderIdArg(savedStateHandle: SavedStateHandle, key: String): OrderId? = get(savedStateHandle, key)

    fun serializeOrderId(value: OrderId?): String = serializeValue(value)
}

val orderIdNavType = OrderIdNavType()
