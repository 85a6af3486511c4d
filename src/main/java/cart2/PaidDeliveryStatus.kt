/*
 * Paid-delivery FreeDeliveryInfo with a from amount and optional progress; toString labels it
 * Paid.
 */
package cart2

import com.evvolio.android.data.model.Amount

internal data class PaidDeliveryStatus(
    val from: Amount,
    val progressToFree: ProgressToFreeDelivery?
): FreeDeliveryInfo {
    override fun toString(): String = "Paid(from=$from, progressToFree=$progressToFree)"
}
