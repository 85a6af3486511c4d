/*
 * Parcelable, payload-free FinancialConnectionsResult singleton; as a data object, its toString
 * prints Canceled.
 */
package model.parcel

import kotlinx.parcelize.Parcelize

@Parcelize
internal data object Canceled : FinancialConnectionsResult()
