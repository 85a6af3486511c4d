/*
 * Parcelable pair of an order id and a package item id, with @Parcelize generating the parceling
 * code.
 */
package app.valtafen

import android.os.Parcelable
import com.evvolio.android.data.model.OrderId
import com.evvolio.android.ui.ordermanagement.detail.data.PackageItemId
import kotlinx.parcelize.Parcelize

@Parcelize
data class ValtaFenNavArgs(
    val orderId: OrderId,
    val packageItemId: PackageItemId,
) : Parcelable
