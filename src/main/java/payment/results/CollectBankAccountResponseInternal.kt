package payment.results

import H9.i_2
import com.stripe.android.model.StripeIntent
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
    val intent: StripeIntent?,
    val usBankAccountData: USBankAccountData?,
    val instantDebitsData: InstantDebitsData?,
) : i_2
