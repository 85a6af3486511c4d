/*
 * Fetches the review questions from the API and stores the response's data field in uiState, timed
 * by a monitor named "get_review_questions". It follows the same error path as the profile load.
 * handleFailure reports and rethrows, skipping monitor.stop, and the outer catch silently drops
 * ordinary exceptions while letting cancellation propagate.
 */
package app.product2

import app.analytics.AnalyticsEvent
import app.analytics2.Monitor
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update
import logging.LoggerHolder

class ReviewQuestionsLoadContinuation(private val viewModel: ProductViewModel) {
    suspend operator fun invoke() {
        try {
            val monitor = viewModel.monitor.start("get_review_questions")
            try {
                val baseResponse = viewModel.api.getReviewQuestions()
                // data replaces any earlier reviewQuestions as a whole, and nothing is merged.
                val reviewQuestions = baseResponse.data
                viewModel.uiState.update { state ->
                    state.copy(
                        data = state.data.copy(
                            reviewQuestions = reviewQuestions
                        )
                    )
                }
            } catch (error: Throwable) {
                handleFailure(monitor, error)
            }
            monitor.stop()
        } catch (error: Exception) {
            // Failures are already reported by the monitor; only cancellation goes on
            if (error is CancellationException) {
                throw error
            }
        }
    }

    // Logs and reports the failure, then rethrows it
    private fun handleFailure(monitor: Monitor, error: Throwable): Nothing {
        // Cancellation is logged as a cancel event rather than a failure and is not sent to
        // Crashlytics.
        if (error is CancellationException) {
            LoggerHolder.logger.debug("Operation cancelled: ${monitor.describe()}")

            monitor.logEvent(monitor.name, AnalyticsEvent.OperationCancel)

            throw error
        }

        LoggerHolder.logger.error("Operation failed: ${monitor.describe()}")

        monitor.logEvent(monitor.name, AnalyticsEvent.OperationFailure)

        monitor.reportError(FirebaseCrashlytics.getInstance(), error)

        if (error is JsonEncodingException || error is JsonDataException) {
            monitor.logJsonError(json = error)
        }

        // Throwables that are not Exceptions, such as JVM Errors, are not caught by the outer
        // catch in invoke and reach the caller.
        throw error
    }
}
