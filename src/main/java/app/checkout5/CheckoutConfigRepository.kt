/*
 * Caches the checkout config as a single value, passing the checkout id from the last response
 * into each new fetch (null before the first fetch and after reset).
 */
package app.checkout5

import cache.CrashReporter
import cache.SingleValueCache
import com.evvolio.android.data.model.CheckoutConfigResponse
import com.evvolio.android.data.model.CheckoutId
import com.evvolio.android.data.network.api.EvvolioApi

public class CheckoutConfigRepository(
    private val api: EvvolioApi,
    cachingScope: CrashReporter,
) : SingleValueCache<CheckoutConfigResponse>(cachingScope), CheckoutConfigSource {

    private var checkoutId: CheckoutId? = null

    override suspend fun fetch(): CheckoutConfigResponse {
        // The !! throws when the response has no data, so a failed fetch leaves checkoutId
        // unchanged.
        val data = api.getCheckoutConfig(checkoutId?.value).data!!
        checkoutId = data.checkoutId
        return data
    }

    override suspend fun getConfig(): CheckoutConfigResponse = collect()

    override fun reset() {
        // Clears both the cached value and the id, so the next fetch sends null.
        super.reset()
        checkoutId = null
    }
}
