package app.checkout5

import com.evvolio.android.data.model.CheckoutConfigResponse

/** Gives the checkout config, fetched once and kept until reset. */
interface CheckoutConfigSource {
    suspend fun getConfig(): CheckoutConfigResponse

    fun reset()
}
