package app.parcel

import android.os.Parcel
import android.os.Parcelable
import com.evvolio.android.data.model.PaymentMethodId
import paymentcard.PaymentCardAction
import paymentcard.PaymentCardOptionsResult

/**
 * Shared creator of parcelable results; index picks the type. Reads follow the write order of the
 * type's writeToParcel.
 */
class ParcelCreator(private val index: Int) : Parcelable.Creator<Any> {
    override fun createFromParcel(parcel: Parcel): Any = when (index) {
        // The parcelized id writes its one string, then the action is written by name.
        10 -> PaymentCardOptionsResult(PaymentMethodId(parcel.readString()!!), PaymentCardAction.valueOf(parcel.readString()!!))
        else -> throw IllegalArgumentException("No parcelable type under index $index")
    }

    override fun newArray(size: Int): Array<Any?> = arrayOfNulls<PaymentCardOptionsResult>(size) as Array<Any?>
}
