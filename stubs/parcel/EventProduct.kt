package parcel

import android.os.Parcel
import android.os.Parcelable
import app.holder.ValueHolder
import java.util.Currency
import org.json.JSONObject

/**
 * Stand-in for the deep-link attribution SDK's content metadata (the SDK is not served; the code
 * names it parcel.EventProduct): the product fields of shared content and its custom entries, as
 * JSON and in a parcel (which holds the JSON).
 */
class EventProduct : Parcelable {
    private var category: ProductCategory? = null
    var condition: ProductCondition? = null
    var availability: ProductAvailability? = null
    var quantity: Double? = null
    private var price: Double? = null
    private var currency: Currency2? = null
    var id: String? = null
    var name: String? = null
    var variant: String? = null
    var size: String? = null
    private val custom = LinkedHashMap<String, String>()

    fun setCategory(category: ProductCategory) {
        this.category = category
    }

    fun setPrice(price: Double, currency: Currency2?) {
        this.price = price
        this.currency = currency
    }

    /** A custom entry; it is written after the product fields and replaces one of the same name. */
    fun put(key: String, value: String) {
        custom[key] = value
    }

    fun toJsonObject(): JSONObject = JSONObject().apply {
        putOpt("category", category?.name)
        putOpt("condition", condition?.name)
        putOpt("availability", availability?.name)
        putOpt("quantity", quantity)
        putOpt("price", price)
        putOpt("currency", currency?.code)
        putOpt("id", id)
        putOpt("name", name)
        putOpt("variant", variant)
        putOpt("size", size)
        custom.forEach { (key, value) -> put(key, value) }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(toJsonObject().toString())

    companion object {
        /** Takes the product fields out of [holder]; the keys that are left are the caller's. */
        @JvmStatic
        fun fromHolder(holder: ValueHolder) = EventProduct().apply {
            category = holder.takeString("category")?.let(ProductCategory::valueOf)
            condition = holder.takeString("condition")?.let(ProductCondition::valueOf)
            availability = holder.takeString("availability")?.let(ProductAvailability::valueOf)
            quantity = holder.takeString("quantity")?.toDouble()
            price = holder.takeString("price")?.toDouble()
            currency = holder.takeString("currency")?.let(Currency2::getValue)
            id = holder.takeString("id")
            name = holder.takeString("name")
            variant = holder.takeString("variant")
            size = holder.takeString("size")
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<EventProduct> {
            override fun createFromParcel(source: Parcel): EventProduct {
                val holder = ValueHolder(JSONObject(source.readString()!!))
                val product = fromHolder(holder)
                holder.json.keys().forEach { product.put(it, holder.json.getString(it)) }
                return product
            }

            override fun newArray(size: Int) = arrayOfNulls<EventProduct>(size)
        }
    }
}

/** Stand-in for the SDK's currency: an ISO 4217 code that the platform knows. */
class Currency2 private constructor(val code: String) {
    override fun toString() = code

    companion object {
        /** Null for a code that the platform does not know. */
        @JvmStatic
        fun getValue(code: String): Currency2? =
            runCatching { Currency.getInstance(code) }.getOrNull()?.let { Currency2(it.currencyCode) }
    }
}

/** Stand-ins for the SDK's product enums, with the constants that the app uses. */
enum class ProductCategory { COMMERCE_PRODUCT }

enum class ProductCondition { HEALTH_AND_BEAUTY }

enum class ProductAvailability { NEW }
