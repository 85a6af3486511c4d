package app.order

import cache.CrashReporter
import cache.KeyedCache
import com.evvolio.android.data.model.OrderId
import com.evvolio.android.data.model.OrderResponse
import com.evvolio.android.data.network.api.EvvolioApi

/**
 * Order history details, cached per order: asking again for the same order while it loads or
 * after it loaded shares one request; another order replaces it.
 */
internal class OrderDetailFetcher(private val api: EvvolioApi, cachingScope: CrashReporter) : KeyedCache<OrderId, OrderResponse>(cachingScope) {

    override suspend fun loadValue(key: OrderId): OrderResponse =
        // A response without data throws NullPointerException, which callers see as a failed load.
        api.getOrderHistoryDetail(key.value).data!!

    suspend fun fetchOrderHistoryDetail(orderId: OrderId): OrderResponse = getValue(orderId)

    /** Drops the cached order and cancels a load that is still running. */
    fun cancel() = scheduleClear()
}
