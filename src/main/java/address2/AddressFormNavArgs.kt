/*
 * Wraps an address type, an optional address id and an existing-address flag as a Parcelable
 * navigation argument.
 */
package address2

import android.os.Parcelable
import address.AddressType
import com.evvolio.android.ui.addresses.data.AddressId
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddressFormNavArgs(
    val addressType: AddressType,
    val addressId: AddressId?,
    val hasExistingAddress: Boolean
) : Parcelable
