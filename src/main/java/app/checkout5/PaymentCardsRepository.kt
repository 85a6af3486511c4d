/*
 * Caches the payment card list, fetched for the checkout id taken from the current checkout
 * config.
 */
package app.checkout5

import cache.CrashReporter
import cache.SingleValueCache
import com.evvolio.android.data.model.PaymentCard as PaymentCardResponse
import com.evvolio.android.data.network.api.EvvolioApi

public class PaymentCardsRepository(
    private val api: EvvolioApi,
    private val checkoutConfigRepository: CheckoutConfigSource,
    cachingScope: CrashReporter,
) : SingleValueCache<List<PaymentCardResponse>>(cachingScope) {

    override suspend fun fetch(): List<PaymentCardResponse> {
        // getConfig may first trigger a config fetch, whose failure propagates here.
        val checkoutId = checkoutConfigRepository.getConfig().checkoutId
        return api.getPaymentCards(checkoutId.value).data!!
    }
}
