/*
 * Waits briefly, then sends the email field's current value from the reset-password state to the
 * repository, wrapped in an Email.
 */
package app.auth.ui

import addresses.AddressRepository
import androidx.compose.runtime.State
import com.evvolio.android.data.model.Email
import formvalues.fieldValue
import kotlinx.coroutines.delay
import app.auth2.EmailArgKeys
import app.auth2.ResetPasswordState
import kotlin.time.Duration.Companion.milliseconds

/** Sends the entered email to [emailSink] after a short delay. */
class DelayedEmailSender(
    private val emailSink: AddressRepository,
    private val emailState: State<ResetPasswordState>,
) {
    suspend fun run() {
        // The state is read after this delay, so edits made within those 100 ms are sent.
        delay(100.milliseconds)
        emailSink.send(
            Email(
                fieldValue(emailState.value.fields, EmailArgKeys.emailKey)
            )
        )
    }
}
