/*
 * Pickup point decoded by Moshi from capitalized JSON keys; it implements PickupPoint and adds the
 * shipping provider id.
 */
package com.evvolio.android.data.model

import com.squareup.moshi.Json

/**
 * Only house, status, url and opening hours are nullable; each other key must be present and
 * non-null to decode.
 */
data class ZippedPickupPoint(
    @Json(name = "Id")override val id: PickupPointId,
    @Json(name = "CountryId")override val countryId: PickupPointCountryId,
    @Json(name = "ShippingProvider")val shippingProvider: DeliveryProvider,
    @Json(name = "OpeningHours")override val openingHours: PickupPoint.OpeningHours?,
    @Json(name = "City")override val city: String,
    @Json(name = "Street")override val street: String,
    @Json(name = "House")override val house: String?,
    @Json(name = "Name")override val name: String,
    @Json(name = "Latitude")override val latitude: Double,
    @Json(name = "Longitude")override val longitude: Double,

    @Json(name = "Zip")override val zip: String,
    @Json(name = "Status")override val status: String?, // TODO возможны другие варианты - разобраться
    @Json(name = "Url")override val url: String?
) : PickupPoint  {

    /**
     * Carries only the provider id, read from the upper-case key ID rather than Id.
     */
    data class DeliveryProvider(
        @Json(name = "ID") val id: DeliveryProviderId,
    )
}
