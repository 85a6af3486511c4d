/*
 * Checkout as read from JSON: addresses, cart and saved card that may be absent, and for each
 * partner its delivery methods and pickup providers.
 */
package com.evvolio.android.data.model

import com.squareup.moshi.Json

data class CheckoutConfigResponse(
    val checkoutId: CheckoutId,
    val deliveryAddress: UserAddress?,
    val billingAddress: UserAddress?,
    val shoppingCart: CartResponse,
    val deliveries: List<Delivery>,
    val paymentMethod: PaymentCard?,
) {
    data class Delivery(
        @Json(name = "partnerID") val partnerId: PartnerId,
        val partnerName: String,
        val methods: List<DeliveryMethod>,
        val pickupShippingProviders: List<DeliveryProvider>,
    )

    data class DeliveryMethod(
        @Json(name = "rateID") val rateId: Int,
        val type: DeliveryType,
        val cheapestShippingProvider: DeliveryProvider,
        val selectedPickupPoint: FreshPickupPoint?,
        val isSelected: Boolean,
    ) {
        /**
         * Set once when the object is built: the selected pickup point's provider if there is one,
         * otherwise the cheapest provider.
         */
        val selectedProvider: DeliveryProvider = selectedPickupPoint?.shippingProvider
            ?: cheapestShippingProvider
    }

    /**
     * The code is separate from the ordinal, so Home is 1 here, not 0.
     */
    enum class DeliveryType(val code: Int) {
        Home(1), PickupPoint(2);
    }
}
