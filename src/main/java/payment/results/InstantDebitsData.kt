/*
 * Parcelable record of a payment method, optional bank details and incentive eligibility.
 */
package payment.results

import H9.i_2
import Z9.x0_2
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class InstantDebitsData(
    val paymentMethod: x0_2,
    val last4: String?,
    val bankName: String?,
    val eligibleForIncentive: Boolean,
) : i_2
