/*
 * Holds the email sign-in screen's state: a form with empty email and password fields that starts
 * invalid, plus flags for password visibility and sign-in progress.
 */
package app.auth3

import app.forms.FormField
import app.forms.FormState
import app.auth3.SignInNavKeys as Screens

internal data class EmailSignInState(
    val formState: FormState = FormState(
        fields = mapOf(
            Screens.EMAIL_KEY to FormField(),
            Screens.PASSWORD_KEY to FormField(),
        ),
        isAllValid = false
    ),
    val passwordRevealed: Boolean = false,
    val signingIn: Boolean = false,
)
