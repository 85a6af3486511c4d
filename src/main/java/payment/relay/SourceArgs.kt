/*
 * Parcelable v_2 arguments holding an i1_2 source and an optional account id; c wraps both into an
 * unvalidated PaymentFlowResult, next to the fixed code that b returns.
 */
package payment.relay

import android.os.Parcel
import android.os.Parcelable

import com.stripe.android.payments.PaymentFlowResult

import payment.relay.v_2

data class SourceArgs(
    private val source: Z9.i1_2,
    val stripeAccountId: String?
) : v_2() {
    override fun b(): Int = 50002

    override fun c(): PaymentFlowResult.Unvalidated = PaymentFlowResult.Unvalidated(null, 0, null, false, null, source, stripeAccountId, 31)

    override fun describeContents() = 0

    /**
     * The field order, source then account id, has to match what CREATOR reads back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        source.writeToParcel(dest, flags)
        dest.writeString(stripeAccountId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SourceArgs> = yd.f_2(14)
    }
}
