/*
 * Runs one email sign-in attempt. It reads the email and password from the given form state, signs
 * in through the repository, logs a login event and sends a one-shot event on the view model's
 * channel. An operation from the view model's monitor wraps the attempt: failures are logged,
 * tracked and recorded, and cancellations are tracked as cancels, with both rethrown. The outer
 * handler turns other exceptions into a dialog, using the parsed HTTP error body when there is
 * one. Whatever the outcome, signingIn is cleared in the view model's state.
 */
package app.auth.signin

import app.analytics.AnalyticsEvent
import app.auth3.EmailSignInState
import account.state.AuthFieldNames as SignInNavKeys
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.globalstate.GlobalDialogState
import app.home2.HomeViewModel
import logging.LoggerHolder
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.squareup.moshi.adapter
import com.evvolio.android.R
import com.evvolio.android.auth.network.model.EmailSignInErrorResponse
import keyevent.StringResolver
import kotlinx.coroutines.flow.update
import retrofit2.HttpException
import java.util.concurrent.CancellationException

/**
 * run reads fields from the EmailSignInState passed in here, not from the view model's live
 * StateFlow.
 */
internal class EmailSignInFlow(
    private val viewModel: EmailSignInViewModel,
    private val formState: EmailSignInState,
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun run() {
        try {
            val fields = formState.formState
            // The operation starts before any field is read, so errors while reading fields are
            // also tracked as operation failures.
            val operation = viewModel.signInMonitor.startOperation("sign_in")
            try {
                val email = StringResolver.fieldValue(fields, SignInNavKeys.emailKey)
                val password = StringResolver.fieldValue(fields, SignInNavKeys.passwordKey)
                viewModel.authRepository.signInWithEmail(email, password)
                viewModel.analytics.logEvent(AnalyticsEvent.Login) {}
                viewModel.events.send(Unit)
            } catch (e: Throwable) {
                // Report the failed or cancelled operation before rethrowing
                if (e !is CancellationException) {
                    // This branch is for failures: log the label, track a failure and record the
                    // error in Crashlytics. Moshi encoding and data exceptions are also recorded
                    // as parse errors.
                    LoggerHolder.error(operation.label)
                    operation.track(operation.name, AnalyticsEvent.OperationFailure)
                    operation.recordError(FirebaseCrashlytics.getInstance(), e)
                    if (e is JsonEncodingException || e is JsonDataException) {
                        operation.recordParsingError(e)
                    }
                    throw e
                }
                // Cancellation is tracked as a cancel rather than a failure, and it is rethrown so
                // coroutine cancellation keeps propagating.
                LoggerHolder.warn(operation.label)
                operation.track(operation.name, AnalyticsEvent.OperationCancel)
                throw e
            }
            // This is reached only when every step of the inner try completed, so succeed is not
            // called after a failure or a cancel.
            operation.succeed()
        } catch (e: Exception) {
            // Cancellation is rethrown here so it never becomes an error dialog, and the finally
            // block still clears signingIn.
            if (e is CancellationException) throw e
            val errorResponseParser = viewModel.errorResponseParser
            // Only an HttpException carries a response. Any other exception leaves errorResponse
            // null, which leads to the generic error.
            val response = (e as? HttpException)?.response()
            val errorResponse: EmailSignInErrorResponse? = if (response != null) {
                try {
                    errorResponseParser.parseBody(
                        response,
                        errorResponseParser.moshi.adapter<EmailSignInErrorResponse?>(),
                    )
                } catch (parseError: Exception) {
                    // A body that fails to parse is reported and then treated as having no body,
                    // so the generic error is shown.
                    errorResponseParser.onParseFailure(parseError, response)
                    null
                }
            } else {
                null
            }
            // A null response, body or message text all give null here and show the generic error.
            // A message type that matches neither branch shows no dialog.
            when (errorResponse?.message?.text) {
                EmailSignInErrorResponse.ErrorType.WrongAccountDetails -> {
                    (viewModel.globalErrorPresenter as HomeViewModel).showMessage(
                        GlobalDialogState(
                            title = R.string.dialog_title_invalid_credentials,
                            body = R.string.dialog_message_invalid_credentials,
                        ),
                    )
                }

                null -> {
                    (viewModel.globalErrorPresenter as HomeViewModel).showGenericError()
                }
            }
        } finally {
            // This runs on success, failure and cancellation alike, so the in-progress flag is
            // cleared whenever run returns or throws.
            clearSigningIn()
        }
    }

    private fun clearSigningIn() {
        viewModel.mutableState.update { it.copy(signingIn = false) }
    }
}
