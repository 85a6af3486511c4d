/*
 * Draws one address row for the given index and then, depending on its position and on scrolling,
 * a divider below it.
 */
package app.address

import addressmodel.AddressListItem
import android.support.v4.media.session.b_2
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import com.evvolio.android.data.model.UserAddress
import com.evvolio.android.ui.addresses.data.AddressId
import components.SectionDivider as AppDivider
import lists.isScrolling

@Composable
internal fun AddressRowContent(
    addresses: List<AddressListItem>,
    isSelectable: Boolean,
    selectedId: AddressId?,
    defaultId: AddressId?,
    onAddressClick: (UserAddress) -> Unit,
    onEditClick: (UserAddress) -> Unit,
    onDeleteClick: (UserAddress) -> Unit,
    lazyListState: LazyListState,
    index: Int
) {
    val address = addresses[index]
    // This is true for every row whenever the list is selectable and nothing is selected yet; it
    // does not depend on the index.
    val isFirst = isSelectable && selectedId == null
    val isSelected = address.addressId == defaultId
    val isPressed = address.addressId == selectedId
    b_2.e(
        address,
        isSelected,
        onAddressClick,
        onEditClick,
        onDeleteClick,
        null,
        isFirst,
        isPressed,
    )

    val isNotLastItem = index < addresses.lastIndex

    val isScrolling = lazyListState.isScrolling
    // Every row except the last always gets a divider, and the last gets one only while the list
    // is still. With 3 addresses, lastIndex is 2, so rows 0 and 1 always show it.
    if (isNotLastItem || !isScrolling) {
        AppDivider()
    }
}
