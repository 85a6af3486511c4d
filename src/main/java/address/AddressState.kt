/*
 * Display data for one saved address entry, including its country and default flag.
 */
package address

import com.evvolio.android.ui.addresses.data.AddressId

data class AddressState(
    val addressId: AddressId,
    val addressType: AddressType,
    val fullName: String,
    val fullAddress: String,
    val country: Country,
    val isDefault: Boolean
)
