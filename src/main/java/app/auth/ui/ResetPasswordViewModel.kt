/*
 * Holds the reset-password form as a StateFlow, running each email field update through a
 * validator keyed by the email field. The email is seeded from navigation arguments when one is
 * present. The mutable flow, API, parser, error presenter and monitor are public so
 * ResetPasswordSubmitter can drive the request and update state. The monitor is stopped when the
 * view model is cleared.
 */
package app.auth.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.network.auth.AuthApi
import app.home2.GlobalErrorPresenter
import app.validation.FieldsValidator as TaggedHolder
import app.forms.FormFieldKey
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import app.analytics2.MonitorBuilder
import app.navigation.navArgs
import app.flow3.SafeResponseParser
import app.auth2.EmailArgKeys
import app.auth2.ResetPasswordNavArgs
import app.auth2.ResetPasswordState
import app.common.ViewModelOperations as Monitor
import app.validation.EmailValidator

/**
 * ViewModel that drives the Reset Password screen.
 */
class ResetPasswordViewModel(
    val api: AuthApi,
    val errorResponseParser: SafeResponseParser,
    val globalErrorPresenter: GlobalErrorPresenter,
    savedStateHandle: SavedStateHandle,
    monitorBuilder: MonitorBuilder,
) : ViewModel() {

    /**
     * Public so the submitter can set emailSent and submitting directly; formState is a read-only
     * view of the same flow.
     */
    val _formState = MutableStateFlow(ResetPasswordState())
    val formState: StateFlow<ResetPasswordState> = _formState

    private val formFields: TaggedHolder = TaggedHolder(mapOf(EmailArgKeys.emailKey to EmailValidator()))

    val monitor: Monitor = monitorBuilder.build("reset_password")

    init {
        val navArgs: ResetPasswordNavArgs = navArgs(ResetPasswordNavArgs::class.java, savedStateHandle)

        // A null email leaves the initial fields untouched.
        navArgs.email?.also {
            updateFormField(formFieldKey = EmailArgKeys.emailKey, value = it)
        }
    }

    fun updateFormField(
        formFieldKey: FormFieldKey,
        value: String,
    ) {
        // update retries the lambda if the value changed concurrently, so building from
        // currentState keeps other changes such as submitting.
        _formState.update { currentState ->
            currentState.copy(fields = formFields.withValue(formFieldKey, value, currentState.fields))
        }
    }

    /** Stops the monitor when cleared. */
    override fun onCleared() {
        monitor.stop()
        super.onCleared()
    }
}
