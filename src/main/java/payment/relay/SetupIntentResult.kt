/*
 * Wraps a V0_2 intent, an outcome code and an optional failure message as a parcelable C_2 result,
 * and hands them back through b and c.
 */
package payment.relay

import Z9.V0_2

import android.os.Parcel
import android.os.Parcelable

import com.stripe.android.model.StripeIntent

import payment.relay.C_2

internal data class SetupIntentResult(
    val intent: V0_2,
    val outcomeFromFlow: Int,
    val failureMessage: String?
) : C_2(outcomeFromFlow) {
    override fun b(): String? = failureMessage

    override fun c(): StripeIntent = intent

    override fun describeContents() = 0

    /**
     * Writes the intent, then the outcome, then the message; whatever CREATOR produces must read
     * them back in that same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        intent.writeToParcel(dest, flags)
        dest.writeInt(outcomeFromFlow)
        dest.writeString(failureMessage)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SetupIntentResult> = yd.f_2(15)
    }
}
