/*
 * Parcelable wrapper holding a single financial connections session value.
 */
package payment.results

import H9.i_2
import U9.U_2
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class USBankAccountData(
    val financialConnectionsSession: U_2,
) : i_2
