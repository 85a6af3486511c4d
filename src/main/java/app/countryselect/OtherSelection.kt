/*
 * Single parcelable option with no country, printed as "Other".
 */
package app.countryselect

import kotlinx.parcelize.Parcelize

@Parcelize
data object OtherSelection : CountryOption {
  override fun toString(): String = "Other"
}
