/*
 * Immutable data class that implements PickupPoint by overriding its identity, address, location
 * and status fields.
 */
package com.evvolio.android.data.model

/**
 * shippingProvider is the only property not taken from PickupPoint; openingHours, house, status
 * and url may be null.
 */
data class FreshPickupPoint(
    override val id: PickupPointId,
    override val countryId: PickupPointCountryId,
    val shippingProvider: DeliveryProvider,
    override val openingHours: PickupPoint.OpeningHours?,
    override val city: String,
    override val street: String,
    override val house: String?,
    override val name: String,
    override val latitude: Double,
    override val longitude: Double,
    override val zip: String,
    override val status: String?,
    override val url: String?,
) : PickupPoint
