package checkout.paymentcards

import com.evvolio.android.data.model.PaymentMethodId

/** A saved payment method offered in the checkout's payment card list. */
data class PaymentMethod(
    val methodId: PaymentMethodId,
)
