/*
 * Describes one delivery in an order request, with an optional pickup point.
 */
package com.evvolio.android.data.model

data class CreateOrderDelivery(
    val deliveryTypeId: DeliveryMethodRateId,
    val rateId: DeliveryMethodRateId,
    val partnerId: PartnerId,
    val pickupPointId: PickupPointId?,
    val providerId: DeliveryProviderId,
)
