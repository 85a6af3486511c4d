package app.payment

import app.forms.FormField
import app.forms.FormState

/**
 * By default the form holds one empty field per card key, with false passed as the form state
 * flag. The caller must always set the checkout and default flags.
 */
data class PaymentCardFormData(
    val brandIcon: Int? = null,
    val formState: FormState =
        FormState(
            mapOf(
                PaymentCardFieldKeys.NUMBER to FormField(),
                PaymentCardFieldKeys.EXPIRATION_DATE to FormField(),
                PaymentCardFieldKeys.CVV to FormField(),
                PaymentCardFieldKeys.CARDHOLDER_NAME to FormField()
            ),
            false
        ),
    val isFromCheckout: Boolean,
    val isDefault: Boolean,
    val isDefaultSwitchEnabled: Boolean,
    val isTemporary: Boolean = false
)
