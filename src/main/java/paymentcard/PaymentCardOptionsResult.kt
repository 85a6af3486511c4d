/*
 * Parcelable that pairs a payment method id with the action chosen for it, and is compared by both
 * fields.
 */
package paymentcard

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator
import cardactions.OrderActions as PaymentCardAction
import com.evvolio.android.data.model.PaymentMethodId

class PaymentCardOptionsResult(
    val id: PaymentMethodId,
    val action: PaymentCardAction
) : Parcelable {
    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentCardOptionsResult) return false
        if (id != other.id) return false
        if (action != other.action) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines both fields as 31 times the id hash plus the action hash, for example 31 * 5 +
        // 7 = 162, so equal results hash equally.
        var result = id.hashCode()
        result = 31 * result + action.hashCode()
        return result
    }

    override fun toString() = "PaymentCardOptionsResult(id=$id, action=$action)"

    /**
     * Writes the id first, then the action's name as a string, and reading must consume them in
     * the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        id.writeToParcel(dest, flags)
        dest.writeString(action.name)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR = ParcelCreator(10) as Parcelable.Creator<PaymentCardOptionsResult>
    }
}
