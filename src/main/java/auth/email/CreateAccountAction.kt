/*
 * Runs email sign-up for the view model. It reads first name, last name and password from the form
 * state and submits them with the given email. On success it logs an analytics event and sends
 * AccountCreated on the event channel. Failures are reported on an operation from the monitor:
 * cancellation is rethrown, while other exceptions go to handleSignUpError, which parses an HTTP
 * error body and picks a dialog or event from the first error type. The finally block clears the
 * creating flag however the call ends.
 */
package auth.email

import account.state.AccountCreated
import account.state.AuthFieldNames
import account.state.CreateAccountState
import account.state.VerificationRequired
import app.analytics.AnalyticsEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.formhelpers.fieldValue
import app.globalstate.GlobalDialogState
import logging.LoggerHolder
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.squareup.moshi.adapter
import com.evvolio.android.R
import com.evvolio.android.auth.network.model.EmailSignUpErrorResponse
import com.evvolio.android.data.model.Email
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import retrofit2.HttpException

internal suspend fun SignUpViewModel.createAccountAction(
    email: String,
    formState: CreateAccountState
) {
    try {
        // Created inside the outer try, so an exception from createOperation is still handled and
        // creating is still reset.
        val op = monitor.createOperation("create_account")

        try {
            authRepository.signUpWithEmail(
                formState.formState.fieldValue(AuthFieldNames.firstNameKey),
                formState.formState.fieldValue(AuthFieldNames.lastNameKey),
                email,
                formState.formState.fieldValue(AuthFieldNames.passwordKey)
            )

            analytics.logEvent(AnalyticsEvent.NewEmailAccount)

            // The channel is conflated, so this send never suspends, and it replaces any event
            // still waiting to be received.
            eventChannel.send(AccountCreated)
        } catch (e: Throwable) {
            // Report the outcome on the operation, then let the outer handler decide
            op.logError()
            // Cancellation is logged as a cancel event instead of a failure and is not recorded to
            // Crashlytics; both branches rethrow the same exception.
            if (e !is CancellationException) {
                LoggerHolder.logger.error()
                op.logEvent(op.name, AnalyticsEvent.OperationFailure)
                op.recordError(FirebaseCrashlytics.getInstance(), e)
                if (e is JsonEncodingException || e is JsonDataException) {
                    op.logJsonError(e)
                }
                throw e
            }
            LoggerHolder.logger.warn()
            op.logEvent(op.name, AnalyticsEvent.OperationCancel)
            throw e
        }

        // Reached only when the inner try finished, because both inner catch branches rethrow.
        op.logSuccess()
    } catch (e: Exception) {
        // CancellationException is itself an Exception, so it must be rethrown here or coroutine
        // cancellation would be treated as a sign-up error.
        if (e is CancellationException) {
            throw e
        }
        handleSignUpError(e, email)
    } finally {
        // Runs on success, handled failure and cancellation, so the form cannot stay marked as
        // creating.
        formStateFlow.update { it.copy(creating = false) }
    }
}

private suspend fun SignUpViewModel.handleSignUpError(e: Exception, email: String) {
    val error = parseErrorResponse(e)

    // Only the first error type decides the outcome; a null result from parsing or an empty
    // message list shows the generic error.
    when (error?.message?.firstOrNull()) {
        null -> globalErrorPresenter.showGenericError()

        EmailSignUpErrorResponse.ErrorType.UserAlreadyExists -> {
            globalErrorPresenter.showMessage(
                GlobalDialogState(
                    title = R.string.invalid_email_title,
                    body = R.string.invalid_email_dialog_body
                )
            )
        }

        EmailSignUpErrorResponse.ErrorType.UserHasGhostAccount -> {
            // The verification event is sent before the dialog is shown.
            eventChannel.send(VerificationRequired(Email(email)))
            globalErrorPresenter.showMessage(
                GlobalDialogState(
                    title = R.string.email_exists_title,
                    body = R.string.email_exists_dialog_body
                )
            )
        }
    }
}

@OptIn(ExperimentalStdlibApi::class)
private fun SignUpViewModel.parseErrorResponse(e: Exception): EmailSignUpErrorResponse? {
    // Exceptions other than HttpException skip parsing and return null.
    val response = (e as? HttpException)?.response() ?: return null
    return try {
        errorResponseParser.parseErrorBody(
            response,
            errorResponseParser.moshi.adapter<EmailSignUpErrorResponse?>()
        )
    } catch (parseError: Exception) {
        // A body that fails to parse is handed to onParseFailure with the response and then
        // treated as no error body.
        errorResponseParser.onParseFailure(parseError, response)
        null
    }
}
