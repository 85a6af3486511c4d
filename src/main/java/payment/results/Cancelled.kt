package payment.results

import kotlinx.parcelize.Parcelize

/**
 * Result indicating the linking of a bank account was cancelled.
 */
@Parcelize
data object Cancelled : CollectBankAccountResult()
