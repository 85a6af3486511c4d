package parcel

import android.content.Context
import android.os.Parcelable
import app.holder.DeepLinkLog
import org.json.JSONObject

/**
 * Stand-in for the deep-link attribution SDK's commerce event (the SDK is not served; the code
 * names it parcel.AnalyticsEvent): one standard event with its products, amounts and custom
 * parameters. No server is reached here: [send] writes the event to [DeepLinkLog].
 */
class AnalyticsEvent(val type: EventType) {
    var products: List<Parcelable> = emptyList()
    var currency: Currency2? = null
    var discount: Double? = null
    var tax: Double? = null
    var shipping: Double? = null
    var description: String? = null
    var channel: String? = null
    var orderId: String? = null
    private val params = LinkedHashMap<String, String>()

    /** A custom parameter; one of the same name is replaced. */
    fun addParam(key: String, value: String) {
        params[key] = value
    }

    fun toJsonObject(): JSONObject = JSONObject().apply {
        put("name", type.name)
        putOpt("currency", currency?.code)
        putOpt("discount", discount)
        putOpt("tax", tax)
        putOpt("shipping", shipping)
        putOpt("description", description)
        putOpt("channel", channel)
        putOpt("transaction_id", orderId)
        put("content_items_count", products.size)
        put("custom_data", JSONObject(params as Map<*, *>))
    }

    fun send(context: Context) {
        DeepLinkLog.log("Event " + toJsonObject())
    }
}
