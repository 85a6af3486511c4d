package app.payment

import app.forms.FormFieldKey

/** The fields of the payment card form. */
object PaymentCardFormKeys {
    val Number = FormFieldKey("Number")
    val Name = FormFieldKey("Name")
    val Expiry = FormFieldKey("Expiry")
    val Cvc = FormFieldKey("Cvc")
}
