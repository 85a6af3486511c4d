/*
 * Delivery destination pairing a DeliveryAddressType, name and address text with an optional
 * Location.
 */
package app.orderdetail

import com.evvolio.android.data.model.Location

internal data class DeliveryAddress(
    val type: DeliveryAddressType,
    val name: String,
    val address: String,
    val location: Location?
)
