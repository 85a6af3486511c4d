/*
 * Submits a password reset request for the email in the view model's form state and writes the
 * outcome back into that state. The inner try wraps the API call in a monitor operation and
 * records failure or cancellation before rethrowing. The outer catch then turns each
 * non-cancellation exception into either a generic error or emailSent. That choice depends on
 * whether an HTTP error body parses with a message. The finally clears submitting on every
 * outcome, including cancellation.
 */
package app.auth.ui

import app.analytics.AnalyticsEvent
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.squareup.moshi.adapter
import com.evvolio.android.auth.network.model.ResetEmailPasswordErrorResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics
import formvalues.fieldValue
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update
import logging.LoggerHolder
import app.auth2.EmailArgKeys
import retrofit2.HttpException

/** Coordinates the password reset request submission. */
class ResetPasswordSubmitter(
    private val viewModel: ResetPasswordViewModel,
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun submit() {
        try {
            // Started outside the inner try so the catch can report against it; if starting
            // throws, the outer catch finds no HTTP response and shows the generic error.
            val resetPasswordTracker = viewModel.monitor.startOperation("reset_password")
            try {
                val email = fieldValue(viewModel.formState.value.fields, EmailArgKeys.emailKey)

                viewModel.api.recoverPassword(email)
                viewModel._formState.update { it.copy(emailSent = true) }
            } catch (e: Throwable) {
                // Cancellation skips failure reporting and is logged as a cancel event; both paths
                // rethrow so the outer handler decides the user-facing result.
                if (e !is CancellationException) {
                    LoggerHolder.error(resetPasswordTracker.operationName)
                    resetPasswordTracker.logEvent(resetPasswordTracker.attributes, AnalyticsEvent.OperationFailure)
                    resetPasswordTracker.recordError(FirebaseCrashlytics.getInstance(), e)
                    // Moshi encoding and data errors are additionally recorded as parse errors.
                    if (e is JsonEncodingException || e is JsonDataException) {
                        resetPasswordTracker.recordParseError(e)
                    }
                    throw e
                }
                LoggerHolder.info(resetPasswordTracker.operationName)
                resetPasswordTracker.logEvent(resetPasswordTracker.attributes, AnalyticsEvent.OperationCancel)
                throw e
            }
            // Reached only on success, since every catch path above rethrows.
            resetPasswordTracker.end()
        } catch (e: Exception) {
            // Rethrown so coroutine cancellation propagates instead of showing an error.
            if (e is CancellationException) throw e
            val parser = viewModel.errorResponseParser
            val response = (e as? HttpException)?.response()
            // Only HttpException carries a response; other exceptions, and bodies that fail to
            // parse (reported first), leave errorResponse null.
            val errorResponse: ResetEmailPasswordErrorResponse? = if (response != null) {
                try {
                    parser.parseErrorBody(response, parser.moshi.adapter<ResetEmailPasswordErrorResponse?>())
                } catch (parseError: Exception) {
                    parser.reportParseFailure(parseError, response)
                    null
                }
            } else {
                null
            }
            // A body whose message list has a first entry marks the email as sent; a null body, a
            // null message or an empty list shows the generic error.
            val errorType = errorResponse?.message?.firstOrNull()
            if (errorType == null) {
                viewModel.globalErrorPresenter.showGenericError()
            } else {
                viewModel._formState.update { it.copy(emailSent = true) }
            }
        } finally {
            viewModel._formState.update { it.copy(submitting = false) }
        }
    }
}
