/*
 * Wraps an order id as a Parcelable; @Parcelize generates the parcel code, so it can go into a
 * Bundle.
 */
package checkout

import android.os.Parcelable
import com.evvolio.android.data.model.OrderId
import kotlinx.parcelize.Parcelize

@Parcelize
 data class OrderSuccess(val orderId: OrderId) : Parcelable {
  override fun toString(): String = "Success(orderId=$orderId)"
}
