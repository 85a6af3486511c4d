/*
 * Parcelable selection mode carrying the id to preselect, or null.
 */
package address

import com.evvolio.android.ui.addresses.data.AddressId
import kotlinx.parcelize.Parcelize

@Parcelize
data class Selectable(val preselectedId: AddressId?) : AddressParcelable
