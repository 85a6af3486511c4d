package payment.results

import kotlinx.parcelize.Parcelize

/**
 * Result indicating the linking of a bank account completed with the given [response].
 */
@Parcelize
internal data class Completed(val response: CollectBankAccountResponseInternal) : CollectBankAccountResult()
