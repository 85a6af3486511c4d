/*
 * Describes a payment card form with an optional brand icon and a form state seeded with empty
 * number, expiry, CVC and name fields. Callers must pass the checkout and default flags because
 * they have no defaults, while the icon, form state and temporary flag do.
 */
package app.payment

import app.forms.FormField
import app.forms.FormState

data class PaymentCardFormData(
    val brandIcon: Int? = null,
    val formState: FormState =
        FormState(
            mapOf(
                PaymentCardFormKeys.Number to FormField(),
                PaymentCardFormKeys.Expiry to FormField(),
                PaymentCardFormKeys.Cvc to FormField(),
                PaymentCardFormKeys.Name to FormField()
            ),
            false
        ),
    val isFromCheckout: Boolean,
    val isDefault: Boolean,
    val isDefaultSwitchEnabled: Boolean,
    val isTemporary: Boolean = false
)
