/*
 * Deletes the skin profile through the view model's repository and tracks the call with a Monitor
 * named "deleteSkinProfile". On success it sends CompletionState.NOT_STARTED to the view model's
 * state and then logs success. A failure is logged, reported to Crashlytics and rethrown to the
 * outer handler, which shows a generic error through globalErrorPresenter cast to HomeViewModel.
 * Cancellation is logged as a cancel event and passes through both layers.
 */
package app.skinprofile

import app.analytics.AnalyticsEvent
import app.analytics2.Monitor
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.home2.HomeViewModel
import logging.Logger as Logger2
import logging.LoggerHolder
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.data.model.CompletionState
import kotlinx.coroutines.CancellationException

class DeleteSkinProfileTask(private val viewModel: SkinProfileQuestionViewModel) {
    suspend fun run() {
        try {
            val tracker: Monitor = viewModel.monitor.start(operationName = "deleteSkinProfile")
            try {
                viewModel.repository.deleteSkinProfile()
                // The state is sent only after the delete has returned without throwing.
                viewModel.mutableState.send(CompletionState.NOT_STARTED)
            } catch (th: Throwable) {
                if (th !is CancellationException) {
                    val logger: Logger2 = LoggerHolder.logger
                    val operationName = tracker.name
                    logger.error()
                    tracker.logEvent(tracker.layer, AnalyticsEvent.OperationFailure)
                    tracker.reportError(category = FirebaseCrashlytics.getInstance(), e = th)
                    // Moshi encoding or data errors get an extra JSON-specific log on top of the
                    // generic report.
                    if (th is JsonEncodingException || th is JsonDataException) {
                        tracker.logJsonError(th)
                    }
                    // Rethrowing lets the outer catch decide what the user sees.
                    throw th
                } else {
                    val logger: Logger2 = LoggerHolder.logger
                    val operationName = tracker.name
                    logger.warn()
                    tracker.logEvent(tracker.layer, AnalyticsEvent.OperationCancel)
                    throw th
                }
            }
            tracker.logSuccess()
        } catch (e2: Exception) {
            // Cancellation is rethrown so the coroutine still stops. Throwables that are not
            // Exceptions skip the outer catch entirely.
            if (e2 is CancellationException) {
                throw e2
            } else {
                (viewModel.globalErrorPresenter as HomeViewModel).showGenericError()
            }
        }
    }
}
