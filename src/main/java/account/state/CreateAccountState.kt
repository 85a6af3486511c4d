/*
 * Account-creation screen state: form, password visibility, requirement hints and a creating flag.
 */
package account.state

import app.forms.FormState

data class CreateAccountState(
    val formState: FormState,
    val passwordRevealed: Boolean,
    val showPasswordRequirements: Boolean,
    val fulfilledPasswordRequirements: FulfilledPasswordRequirements,
    val creating: Boolean
)
