/*
 * Carries the order and partner identifiers to the return form, made Parcelable by the Parcelize
 * plugin.
 */
package returnform

import android.os.Parcelable
import com.evvolio.android.data.model.OrderId
import com.evvolio.android.data.model.PartnerId
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReturnFormNavArgs(
    val orderId: OrderId,
    val partnerId: PartnerId,
) : Parcelable
