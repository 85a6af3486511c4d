package app.checkout6

import com.evvolio.android.data.model.PaymentMethodId
import kotlinx.parcelize.Parcelize

/**
 * Carries only the PaymentMethodId, which must itself be parcelable for this class to parcelize.
 */
@Parcelize
internal data class Select(
    val id: PaymentMethodId
) : CheckoutAction
