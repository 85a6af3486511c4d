/*
 * Holds one saved user address with names, phone, country, street, company fields and default or
 * selected flags, read through Moshi.
 */
package com.evvolio.android.data.model

import com.evvolio.android.country.model.MarketplaceCountry
import com.evvolio.android.ui.addresses.data.AddressId
import com.squareup.moshi.Json

data class UserAddress(
    val addressId: AddressId,
    val firstName: String,
    val lastName: String,
    val phoneNumber: String,
    @Transient val countryName: String? = null,
    val countryCode: MarketplaceCountry?,
    val addressLine: String,
    val city: String,
    val postalCode: String,
    val companyName: String?,
    val ic: String?,
    val icDph: String?,
    @Json(name = "addressTypeId") val addressType: UserAddressType,
    val isDefault: Boolean,
    val isSelected: Boolean,
    val purchaseAsCompany: Boolean
)
