/*
 * Action to edit the address with this id and type.
 */
package address

import com.evvolio.android.ui.addresses.data.AddressId

data class EditAddress(val addressId: AddressId, val addressType: AddressType) : AddressAction
