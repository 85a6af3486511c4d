/*
 * Parcelable ParcelableModel that holds a FinancialConnectionsSession together with its Token.
 */
package model.parcel

import kotlinx.parcelize.Parcelize
import com.stripe.android.model.FinancialConnectionsSession
import com.stripe.android.model.Token

@Parcelize
internal data class CompletedWithToken(
    val financialConnectionsSession: FinancialConnectionsSession,
    val token: Token
) : ParcelableModel(
) {
    /**
     * Replaces the generated toString, so the text starts with Completed and not
     * CompletedWithToken.
     */
    override fun toString(): String =
        "Completed(financialConnectionsSession=$financialConnectionsSession, token=$token)"
}
