/*
 * Fills a lazy list with one header item and then one row per address. The selection flag, the
 * selected and default ids and the click callbacks are handed unchanged to the header and to every
 * row. The constructor is internal, so instances are built inside this module and then applied to
 * a LazyListScope through build.
 */
package app.address

import addressmodel.AddressListItem
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import com.evvolio.android.data.model.UserAddress
import com.evvolio.android.ui.addresses.data.AddressId

class AddressListContent internal constructor(
    private val addresses: List<AddressListItem>,
    private val isSelectable: Boolean,
    private val selectedId: AddressId?,
    private val onAddAddressClick: () -> Unit,
    private val defaultId: AddressId?,
    private val onAddressClick: (UserAddress) -> Unit,
    private val onEditClick: (UserAddress) -> Unit,
    private val onDeleteClick: (UserAddress) -> Unit,
    private val lazyListState: LazyListState,
) {
    fun build(scope: LazyListScope) = with(scope) {
        item {
            AddressListHeader(isSelectable, selectedId, onAddAddressClick)
        }
        // Each row gets the whole list and its index instead of the item, which is ignored, so
        // AddressRowContent can read its address and check whether it is the last one.
        itemsIndexed(addresses) { index, _ ->
            AddressRowContent(
                addresses,
                isSelectable,
                selectedId = selectedId,
                defaultId,
                onAddressClick,
                onEditClick,
                onDeleteClick,
                lazyListState,
                index
            )
        }
    }
}
