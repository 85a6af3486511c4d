/*
 * Parcelable FinancialConnectionsResult case wrapping a FinancialConnectionsSession, with
 * data-class equality and copy.
 */
package model.parcel

import kotlinx.parcelize.Parcelize
import com.stripe.android.model.FinancialConnectionsSession

@Parcelize
internal data class Completed(
    val financialConnectionsSession: FinancialConnectionsSession
) : FinancialConnectionsResult()
