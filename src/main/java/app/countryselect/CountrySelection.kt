/*
 * Parcelable option for one chosen country, which is never null.
 */
package app.countryselect

import kotlinx.parcelize.Parcelize

@Parcelize
data class CountrySelection(val country: CountryInfo): CountryOption {
  override fun toString(): String = "Country(country=$country)"
}
