/*
 * Adapts one of three nullable value kinds to a navigation argument, chosen by kind: 0 is an enum
 * constant, 1 is an OrderId, and any other value is a ProductId. serializeValue and parseValue
 * convert a value to route text and back, where null is written as an empty string and an empty
 * string is read back as null. The Bundle and SavedStateHandle get and put pairs store the value
 * itself rather than its text. source is cast to the formatter type for its kind, or used as the
 * enum Class when parsing kind 0, so a source that does not match kind makes that cast throw
 * ClassCastException.
 */
package app.navargs

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.evvolio.android.data.model.OrderId
import com.evvolio.android.data.model.ProductId
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import enums.enumValueIgnoreCase
import orders.OrderIdFormatter
import products.ProductIdFormatter

/**
 * Nullable navigation argument type: kind 0 holds a constant of the enum [Class] given as
 * [source], kind 1 an [OrderId] and any other kind a [ProductId].
 */
class ObjectArgType(
    private val source: Any,
    private val kind: Int,
) : DestinationsNavType<Any?>() {

    /**
     * Null maps to the empty string, which parseValue reads back as null; an id whose value prints
     * as 42 becomes the route text "42".
     */
    fun formatOrderId(id: OrderId?): String = when (id) {
        null -> ""
        else -> {
            // source must be the order id formatter
            source as OrderIdFormatter
            encodeForRoute(id.value.toString())
        }
    }

    fun formatProductId(id: ProductId?): String = when (id) {
        null -> ""
        else -> {
            // source must be the product id formatter
            source as ProductIdFormatter
            encodeForRoute(id.value)
        }
    }

    /**
     * The cast of value follows kind, so a value of another type throws ClassCastException instead
     * of serializing.
     */
    override fun serializeValue(value: Any?): String = when (kind) {
        0 -> enumName(value as Enum<*>?)
        1 -> formatOrderId(value as OrderId?)
        else -> formatProductId(value as ProductId?)
    }

    override fun get(bundle: Bundle, key: String): Any? = when (kind) {
        // Enum constants use the Serializable entries of the Bundle and ids use the Parcelable
        // entries, matching what put below writes for the same kind.
        0 -> bundle.getSerializable(key) as Enum<*>?
        1 -> bundle.get(key) as OrderId?
        else -> bundle.get(key) as ProductId?
    }

    override fun put(bundle: Bundle, key: String, value: Any?) {
        when (kind) {
            0 -> bundle.putSerializable(key, value as Enum<*>?)
            1 -> bundle.putParcelable(key, value as OrderId?)
            else -> {
                bundle.putParcelable(key, value as ProductId?)
            }
        }
    }

    override fun parseValue(value: String): Any? = when (kind) {
        // The enum Class comes from source, so a source that is not a Class throws here; the text
        // is matched to a constant through enumValueIgnoreCase.
        0 -> if(value=="") null else (source as Class<*>).enumValueIgnoreCase(value)
        1 -> if(value=="") null else {
            source as OrderIdFormatter
            // Text that is not numeric makes toInt throw NumberFormatException.
            OrderId(value.toInt())
        }
        else -> if(value=="") null else {
            source as ProductIdFormatter
            ProductId(value)
        }
    }

    override fun get(handle: SavedStateHandle, key: String): Any? = when (kind) {
        0 -> getEnumArg(handle, key)
        1 -> getOrderIdArg(handle, key)
        else -> getProductIdArg(handle, key)
    }

    override fun put(handle: SavedStateHandle, key: String, value: Any?) {
        when (kind) {
            0 -> handle[key] = value as Enum<*>?
            1 -> handle[key] = value as OrderId?
            else -> handle[key] = value as ProductId?
        }
    }

    companion object {
        /**
         * Marked static so Java callers can reach the helpers without the companion instance.
         */
        @JvmStatic
        fun getEnumArg(handle: SavedStateHandle, key: String): Enum<*>? =
            handle.get<Enum<*>>(key)

        @JvmStatic
        fun getProductIdArg(handle: SavedStateHandle, key: String): ProductId? =
            handle.get<ProductId>(key)

        @JvmStatic
        fun getOrderIdArg(handle: SavedStateHandle, key: String): OrderId? =
            handle.get<OrderId>(key)

        /**
         * Returning an empty string for null keeps the same null convention as serializeValue and
         * parseValue.
         */
        @JvmStatic
        fun enumName(value: Enum<*>?): String = value?.name ?: ""
    }
}
