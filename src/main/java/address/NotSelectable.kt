/*
 * Parcelable selection mode carrying no data, for a list without selection.
 */
package address

import kotlinx.parcelize.Parcelize

@Parcelize
data object NotSelectable : AddressParcelable
