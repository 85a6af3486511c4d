package app.auth2

import app.forms.FormField
import app.forms.FormFieldKey

/**
 * The reset-password form: its fields (the email alone, empty at first), whether the request is
 * being sent, and whether the email has been sent.
 */
data class ResetPasswordState(
    val fields: Map<FormFieldKey, FormField> = mapOf(EmailArgKeys.emailKey to FormField()),
    val submitting: Boolean = false,
    val emailSent: Boolean = false,
)
