/*
 * Parcelable FinancialConnectionsResult case that carries the Throwable it was built with.
 */
package model.parcel

import kotlinx.parcelize.Parcelize

@Parcelize
internal data class Failed(
    val error: Throwable
) : FinancialConnectionsResult()
