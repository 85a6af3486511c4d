/*
 * SignUpAction variant that carries only an Email, compared by value.
 */
package account.state

import com.evvolio.android.data.model.Email

data class VerificationRequired(
    val email: Email
) : SignUpAction
