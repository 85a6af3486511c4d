/*
 * Immutable state for the addresses screen, covering list loading, open dialog, an in-progress
 * removal, selection and saving. The secondary constructor builds the initial state from only
 * type, preselected id and selectability. It starts with addresses Loading, no dialog or removal,
 * no changes and not saving.
 */
package address

import com.evvolio.android.data.model.DataState
import com.evvolio.android.ui.addresses.data.AddressId

data class AddressesScreenState(
    val addressType: AddressType,
    val dialog: AddressDialog?,
    val removingAddressId: AddressId?,
    val addresses: DataState<List<AddressState>>,
    val selectable: Boolean,
    val selectedAddressId: AddressId?,
    val hasAnyChanges: Boolean,
    val saving: Boolean
) {

    constructor(addressType: AddressType, selectedAddressId: AddressId?, selectable: Boolean) : this(
        addressType,
        null,
        null,
        DataState.Loading,
        selectable,
        selectedAddressId,
        false,
        false
    )
}
