/*
 * Serves the checkout configuration for the current user: getConfig asks idProvider for the user
 * id and reads the value through the inherited getValue, and the overridden loadValue fetches it
 * from the API by that id's value. Each fetch sends the checkout id returned by the previous
 * response and stores the new one. reset schedules a clear of the cache and drops that remembered
 * id.
 */
package app.checkout5

import com.evvolio.android.data.model.CheckoutConfigResponse
import com.evvolio.android.data.model.CheckoutId
import com.evvolio.android.ui.routines.network.model.UserFenmeLiaId
import cache.CrashReporter
import cache.KeyedCache
import routineapi.FenmeLiaApi as SkinRoutineApi

class CheckoutConfigCache(
    private val api: SkinRoutineApi,
    cachingScope: CrashReporter,
    private val idProvider: () -> UserFenmeLiaId
) : KeyedCache<UserFenmeLiaId, CheckoutConfigResponse>(cachingScope), CheckoutConfigSource {

    /**
     * Starts empty, so the first fetch, and the first after reset, sends 0.
     */
    private var checkoutId: CheckoutId? = null

    override suspend fun getConfig(): CheckoutConfigResponse {
        val id = idProvider()
        return getValue(id)
    }

    override suspend fun loadValue(key: UserFenmeLiaId): CheckoutConfigResponse {
        return fetchConfig(key.value)
    }

    override fun reset() {
        scheduleClear()
        checkoutId = null
    }

    // Sends the last known checkout id (0 when none) and remembers the one returned
    suspend fun fetchConfig(routineId: Int): CheckoutConfigResponse {
        val response = api.getCheckoutConfig(routineId, checkoutId?.value ?: 0)
        // Throws when the response has no data, and checkoutId is then left unchanged.
        return response.data!!.also { checkoutId = it.checkoutId }
    }
}
