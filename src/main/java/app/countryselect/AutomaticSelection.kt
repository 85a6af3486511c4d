/*
 * Parcelable automatic country option whose country may be null.
 */
package app.countryselect

import kotlinx.parcelize.Parcelize

@Parcelize
data class AutomaticSelection(val country: CountryInfo?): CountryOption {
  override fun toString(): String = "Automatic(country=$country)"
}
