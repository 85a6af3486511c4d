/*
 * Wraps a country code as a parcelable, serializable value. fromValue uppercases its input, so
 * fromValue("us") equals US under data-class equality.
 */
package app.country

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class CountryCode(val value: String) : Parcelable {

    companion object {
        val US = CountryCode("US")
        val CA = CountryCode("CA")
        val GB = CountryCode("GB")

        fun fromValue(value: String): CountryCode {
            return CountryCode(value.uppercase())
        }
    }
}
