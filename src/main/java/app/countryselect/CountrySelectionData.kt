/*
 * Holds the option list, the current option and an optional pending one.
 */
package app.countryselect

data class CountrySelectionData(
  val items: List<CountryOption>,
  val selected: CountryOption,
  val selecting: CountryOption?,
)
