package payment.results

import kotlinx.parcelize.Parcelize

/**
 * Result indicating the flow failed with the given [error].
 */
@Parcelize
internal data class Failed(val error: Throwable) : CollectBankAccountResult()
