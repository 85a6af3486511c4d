package app.navargs2

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.evvolio.android.data.model.OrderId
import com.ramcosta.composedestinations.navargs.DestinationsNavType

/** An order id travels in the route as its plain number; bundles hold the id itself. */
class OrderIdNavType : DestinationsNavType<OrderId?>() {

    override fun get(bundle: Bundle, key: String): OrderId? = bundle.getParcelable(key)

    override fun put(bundle: Bundle, key: String, value: OrderId?) {
        bundle.putParcelable(key, value)
    }

    override fun get(savedStateHandle: SavedStateHandle, key: String): OrderId? = savedStateHandle.get<OrderId>(key)

    override fun put(savedStateHandle: SavedStateHandle, key: String, value: OrderId?) {
        savedStateHandle[key] = value
    }

    override fun parseValue(value: String): OrderId? =
        if (value == "\u0002null\u0003") null else OrderId(value.toInt())

    override fun serializeValue(value: OrderId?): String =
        if (value == null) "%02null%03" else value.value.toString()

    fun getOrderIdArg(savedStateHandle: SavedStateHandle, key: String): OrderId? = get(savedStateHandle, key)

    fun serializeOrderId(value: OrderId?): String = serializeValue(value)
}

val orderIdNavType = OrderIdNavType()
