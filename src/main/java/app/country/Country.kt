/*
 * A parcelable, serializable country that pairs a code with a name; toString returns only the
 * name.
 */
package app.country

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Country(
    val code: CountryCode,
    val name: String,
) : Parcelable {
    override fun toString(): String = name
}
