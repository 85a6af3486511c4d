/*
 * Stored form of a pickup point. It implements PickupPoint and adds a shipping provider id and an
 * addressFts text column.
 */
package com.evvolio.android.database.model

import com.evvolio.android.data.model.DeliveryProviderId
import com.evvolio.android.data.model.PickupPoint
import com.evvolio.android.data.model.PickupPointCountryId
import com.evvolio.android.data.model.PickupPointId

/**
 * Fields without override are not part of the PickupPoint interface and exist only on this stored
 * form.
 */
data class DatabasePickupPoint(
    override val id: PickupPointId,
    override val countryId: PickupPointCountryId,
    val shippingProviderId: DeliveryProviderId,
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
    val addressFts: String
) : PickupPoint
