package payment.results

import H9.i_2
import Z9.d2_2
import kotlinx.parcelize.Parcelize

/**
 * Represents the response from collecting bank account information.
 *
 * @property intent The intent, if non-null.
 * @property usBankAccountData Collected US bank account data, if non-null.
 * @property instantDebitsData Collected Instant Debits data, if non-null.
 */
@Parcelize
internal data class CollectBankAccountResponseInternal internal constructor(
    val intent: d2_2?,
    val usBankAccountData: USBankAccountData?,
    val instantDebitsData: InstantDebitsData?,
) : i_2
