/*
 * Declares the read-only shape of a pick-up point: typed ids, nullable address and status text,
 * non-null coordinates and optional opening hours per weekday.
 */
package com.evvolio.android.data.model

interface PickupPoint {

    val countryId: PickupPointCountryId
    val id: PickupPointId
    val name: String?
    val url: String?

    val city: String?
    val zip: String?
    val street: String?
    val house: String?
    val latitude: Double
    /**
     * Unlike the address fields, latitude and longitude can never be null.
     */
    val longitude: Double

    val status: String?
    val openingHours: OpeningHours?

    data class OpeningHours(
        val monday: String?,
        val tuesday: String?,
        val wednesday: String?,
        val thursday: String?,
        val friday: String?,
        val saturday: String?,
        val sunday: String?,
    )
}
