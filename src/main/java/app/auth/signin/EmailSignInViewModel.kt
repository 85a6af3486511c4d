/*
 * Holds the email sign-in form in a StateFlow and validates each field update with a validator
 * chosen by field key. It also exposes the repository, parser, presenter, analytics, channel and
 * monitor that EmailSignInFlow uses during an attempt. On creation it pre-fills the email from the
 * navigation args, and it closes the monitor tracker when cleared.
 */
package app.auth.signin

import app.analytics.EventLogger
import app.analytics2.MonitorBuilder
import app.auth.AuthRepository
import app.auth3.EmailSignInNavArgs
import app.auth3.EmailSignInState
import account.state.AuthFieldNames as SignInNavKeys
import app.flow3.SafeResponseParser
import app.forms.FieldValidator
import app.forms.FormFieldKey
import app.home2.GlobalErrorPresenter
import app.navigation.navArgs
import app.validation.FieldsValidator as TaggedHolder
import app.validation.EmailValidator
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

internal class EmailSignInViewModel(
    val authRepository: AuthRepository,
    val errorResponseParser: SafeResponseParser,
    val globalErrorPresenter: GlobalErrorPresenter,
    savedStateHandle: SavedStateHandle,
    val analytics: EventLogger,
    monitorBuilder: MonitorBuilder,
) : ViewModel() {

    /**
     * This is the single source of screen state. state exposes it read-only, while EmailSignInFlow
     * writes to mutableState directly.
     */
    val mutableState = MutableStateFlow(EmailSignInState())
    val state: StateFlow<EmailSignInState> = mutableState

    /**
     * Because the channel is CONFLATED, send never suspends, and only the latest uncollected event
     * is kept.
     */
    val events = Channel<Unit>(Channel.CONFLATED)
    /**
     * receiveAsFlow hands each event to just one collector.
     */
    val eventFlow = events.receiveAsFlow()

    private val formValidator = TaggedHolder(
        mapOf(
            SignInNavKeys.emailKey to EmailValidator(),
            SignInNavKeys.passwordKey to FieldValidator(),
        ),
    )
    /**
     * EmailSignInFlow starts its "sign_in" operation on this tracker, and the tracker is closed in
     * onCleared.
     */
    val signInMonitor = monitorBuilder.createTracker("email_sign_in")

    init {
        val navArgs: EmailSignInNavArgs = savedStateHandle.navArgs()
        // An email from the nav args goes through updateField, so it is validated like typed
        // input. Without one, the form keeps its default state.
        navArgs.email?.let { email ->
            updateField(SignInNavKeys.emailKey, email)
        }
    }

    override fun onCleared() {
        signInMonitor.close()
        super.onCleared()
    }

    fun updateField(formFieldKey: FormFieldKey, value: String) {
        // The new form state is computed from the latest state inside update, and the lambda may
        // run again if another update races with it.
        mutableState.update { currentState ->
            currentState.copy(
                formState = formValidator.updateFieldValue(
                    key = formFieldKey,
                    newValue = value,
                    currentState = currentState.formState,
                ),
            )
        }
    }
}
