/*
 * Names one cart and its chosen methods: partner, rate id and nullable pickup point.
 */
package com.evvolio.android.data.model

data class ChangeDeliveryMethodsRequest(
    val cartId: CartId,
    val selectedMethods: List<Method>,
) {
    data class Method(
        val partnerId: PartnerId,
        val rateId: Int,
        val pickupPointId: PickupPointId?,
    )
}
