/*
 * Bottom-sheet state tied to one order and package item, with both return flags defaulting to
 * false and invoiceUrl defaulting to null.
 */
package app.returnflow

import com.evvolio.android.data.model.OrderId
import com.evvolio.android.ui.ordermanagement.detail.data.PackageItemId

data class OrderDetailActionsBottomSheetState(
    val orderId: OrderId,
    val packageItemId: PackageItemId,
    val isReturnEnabled: Boolean = false,
    val isReturnAlreadyRequested: Boolean = false,
    val invoiceUrl: String? = null,
)
