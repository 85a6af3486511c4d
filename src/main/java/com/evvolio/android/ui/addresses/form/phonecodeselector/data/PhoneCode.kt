/*
 * Holds one phone code that Moshi reads from the JSON keys "dial_code" and "code"; the country may
 * be null.
 */
package com.evvolio.android.ui.addresses.form.phonecodeselector.data

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.evvolio.android.country.model.MarketplaceCountry

@Keep
@JsonClass(generateAdapter = true)
data class PhoneCode(
    @Json(name = "dial_code") val dialCode: DialCode,
    @Json(name = "code") val country: MarketplaceCountry?,
)
