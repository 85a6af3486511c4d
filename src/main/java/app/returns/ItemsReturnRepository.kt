/*
 * Serves one order's return items from a cache that must be assigned beforehand, and submits item
 * returns through the API. Only a cache whose order and partner IDs match the arguments is read;
 * anything else fails with an exception.
 */
package app.returns

import com.evvolio.android.data.model.ItemsReturnRequest
import com.evvolio.android.data.model.ItemsReturnRequest.ReturnItem as ReturnItems
import com.evvolio.android.data.model.OrderId
import com.evvolio.android.data.model.PartnerId
import com.evvolio.android.data.network.api.EvvolioApi

class ItemsReturnRepository(private val api: EvvolioApi) {

    var cache: ReturnItemsCache? = null

    fun getProductItems(orderId: OrderId, partnerId: PartnerId): List<ReturnItems> {
        // A null cache throws IllegalArgumentException before any ID check.
        val cache = requireNotNull(cache) { "Attempted to retrieve productItems from uninitialized cache" }
        return checkNotNull(cache.run {
            // The cache holds raw IDs, so they are wrapped before comparing; any mismatch gives
            // null, which makes checkNotNull throw IllegalStateException listing both ID pairs.
            if (OrderId(this.orderId) == orderId && PartnerId(this.partnerId) == partnerId) this else null
        }?.returnItems) {
            buildString {
                append("Attempted to retrieve productItems from cache with different IDs, ")
                append("cache: ${cache.orderId}, ${cache.partnerId}")
                append(",arguments: ")
                append("${orderId.value}, ${partnerId.value}")
            }
        }
    }

    @JvmName("submitReturn")
    suspend fun submitReturn(
        orderId: OrderId,
        partnerId: PartnerId,
        returnItems: List<ReturnItems>,
        returnReason: ItemsReturnRequest.ReturnReason,
        otherReturnReason: String?
    ): Boolean {
        val request = ItemsReturnRequest(
            orderId,
            partnerId,
            returnItems = returnItems,
            returnReason = returnReason,
            comment = otherReturnReason
        )
        // A null or false data field both yield false.
        return api.returnItems(request).data == true
    }
}
