package app.parcel

import android.os.Parcel
import android.os.Parcelable
import cardactions.OrderActions as PaymentCardAction
import com.evvolio.android.data.model.PaymentMethodId
import paymentcard.PaymentCardOptionsResult

// Shared creator; type selects the class read back. PaymentCardOptionsResult (10) is the one the app names.
class ParcelCreator(
    private val type: Int,
) : Parcelable.Creator<Any> {
    override fun createFromParcel(parcel: Parcel): Any {
        when (this.type) {
            10 -> {
                // Reads must follow write order: the PaymentMethodId's string, then the action name.
                // A null or unknown name throws.
                return PaymentCardOptionsResult(
                    PaymentMethodId(parcel.readString()!!),
                    PaymentCardAction.valueOf(parcel.readString()!!),
                )
            }
            else -> throw IllegalArgumentException("No parcelable type $type")
        }
    }

    override fun newArray(size: Int): Array<Any?> {
        when (this.type) {
            10 -> return arrayOfNulls<PaymentCardOptionsResult>(size) as Array<Any?>
            else -> throw IllegalArgumentException("No parcelable type $type")
        }
    }
}
