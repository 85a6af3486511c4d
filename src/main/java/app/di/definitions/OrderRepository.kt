/*
 * Fetches the order history list from the API for the single-value cache; a null data field throws
 * NullPointerException instead of being cached.
 */
package app.di.definitions

import cache.CrashReporter
import cache.SingleValueCache
import com.evvolio.android.data.model.OrderListResponse
import com.evvolio.android.data.network.api.EvvolioApi

class OrderRepository(
    private val api: EvvolioApi,
    cachingScope: CrashReporter
) : SingleValueCache<OrderListResponse>(cachingScope) {

    override suspend fun fetch(): OrderListResponse {
        val response =
            api.getOrderHistoryList()
        return response.data!!
    }
}
