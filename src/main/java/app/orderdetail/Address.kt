/*
 * Immutable value holding a recipient's full name, formatted address text and country.
 */
package app.orderdetail

import address.Country

internal data class Address(
    val fullName: String,
    val fullAddress: String,
    val country: Country
)
