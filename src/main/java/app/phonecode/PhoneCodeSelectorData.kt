/*
 * Holds the selector's optional top and selected items plus suggested and remaining lists.
 */
package app.phonecode

data class PhoneCodeSelectorData(
    val top: CountryDialItem?,
    val suggested: ArrayList<CountryDialItem>,
    val remaining: ArrayList<CountryDialItem>,
    val selected: CountryDialItem?,
)
