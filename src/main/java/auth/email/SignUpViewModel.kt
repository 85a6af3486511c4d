/*
 * Holds the sign-up form in a MutableStateFlow and one-off events such as AccountCreated and
 * VerificationRequired in a conflated channel. Both are exposed to observers as plain Flows.
 * updateField passes each edit through the validator map and recomputes the four password
 * requirement flags when the password changes. createAccountAction reads these fields, sends
 * events on the channel and clears the creating flag. The monitor tracker is released in
 * onCleared.
 */
package auth.email

import account.state.AuthFieldNames
import account.state.CreateAccountState
import account.state.FulfilledPasswordRequirements
import app.analytics.EventLogger
import app.analytics2.MonitorBuilder
import app.auth.AuthRepository
import app.flow3.SafeResponseParser
import app.validation.FieldsValidator as FormValidator
import app.forms.FieldValidator
import app.forms.FormField
import app.forms.FormFieldKey
import app.forms.FormState
import app.home2.GlobalErrorPresenter
import app.validation.EmailValidator
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

class SignUpViewModel(
    internal val authRepository: AuthRepository,
    internal val errorResponseParser: SafeResponseParser,
    internal val globalErrorPresenter: GlobalErrorPresenter,
    internal val analytics: EventLogger,
    monitorBuilder: MonitorBuilder
) : ViewModel() {

    /**
     * Starts with four empty fields, every flag false and no password requirement met.
     */
    internal val formStateFlow = MutableStateFlow(
        CreateAccountState(
            formState = FormState(
                mapOf(
                    AuthFieldNames.firstNameKey to FormField(),
                    AuthFieldNames.lastNameKey to FormField(),
                    AuthFieldNames.emailKey to FormField(),
                    AuthFieldNames.passwordKey to FormField()
                ),
                false
            ),
            false,
            false,
            FulfilledPasswordRequirements(false, false, false, false),
            false
        )
    )
    /**
     * The same flow instance under a read-only type, so observers cannot emit into it.
     */
    val formStateFlowCopy: Flow<CreateAccountState> = formStateFlow

    /**
     * With CONFLATED, only the latest unreceived event is kept. With receiveAsFlow, each event
     * goes to a single collector.
     */
    internal val eventChannel = Channel<Any>(Channel.CONFLATED)
    val eventFlow: Flow<Any> = eventChannel.receiveAsFlow()

    /**
     * Only the email field gets a dedicated validator; the password rules are computed separately
     * in updateField.
     */
    internal val passwordValidator = FormValidator(
        mapOf(
            AuthFieldNames.firstNameKey to FieldValidator(),
            AuthFieldNames.lastNameKey to FieldValidator(),
            AuthFieldNames.emailKey to EmailValidator(),
            AuthFieldNames.passwordKey to FieldValidator(),
        )
    )

    internal val monitor = monitorBuilder.createTracker("create_account")

    fun updateField(formFieldKey: FormFieldKey, value: String) {
        // update can rerun this lambda when another write happens at the same time, so it only
        // computes a new state and has no side effects.
        formStateFlow.update { formState ->
            val updatedFormState =
                passwordValidator.updateFieldValue(
                    formFieldKey,
                    value,
                    formState.formState
                )

            // The flags are length of at least 8, an uppercase letter, a lowercase letter and a
            // digit, in that order. For example, "Passw0rd" sets all four, and "abc" sets only the
            // lowercase flag.
            val updatedPasswordReq = when (formFieldKey) {
                AuthFieldNames.passwordKey ->
                    FulfilledPasswordRequirements(
                        value.length >= 8,
                        value.any { it.isUpperCase() },
                        value.any { it.isLowerCase() },
                        value.any { it.isDigit() }
                    )

                else -> formState.fulfilledPasswordRequirements
            }

            formState.copy(
                formState = updatedFormState,
                fulfilledPasswordRequirements = updatedPasswordReq
            )
        }
    }

    override fun onCleared() {
        // The tracker is released before the base ViewModel cleanup runs.
        monitor.release()
        super.onCleared()
    }
}
