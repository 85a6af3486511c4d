/*
 * Loads the user profile and copies its personalization completion state into the view model's
 * title state. The load runs as a monitored operation. A failure stops the timer, is logged and
 * reported to Crashlytics, and a Moshi JSON error is also logged as a JSON error. The failure is
 * then rethrown and dropped by the outer handler, so no error is shown and titleState keeps its
 * previous value. Cancellation is rethrown from both handlers.
 */
package app.search

import app.analytics.AnalyticsEvent
import logging.LoggerHolder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.data.model.CompletionState
import com.evvolio.android.data.model.ProfileResponse
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update

class LoadPersonalizationContinuation(private val viewModel: ProductSearchViewModel) {
    suspend operator fun invoke(): Any? {
        try {
            val monitor = viewModel.productsMonitor.startOperation("load_personalization_completion_state")
            try {
                val response: ProfileResponse = viewModel.profileRepository.load()
                val completionState: CompletionState = response.personalizationCompletionState
                // copy changes only personalizationCompletionState and leaves every other title
                // field as it was.
                viewModel.titleState.update { it.copy(personalizationCompletionState = completionState) }
            } catch (e: Throwable) {
                if (e !is CancellationException) {
                    monitor.stopTimer()
                    LoggerHolder.logger.logFailure()
                    monitor.logEvent(monitor.operationName, AnalyticsEvent.OperationFailure)
                    monitor.reportError(FirebaseCrashlytics.getInstance(), e)
                    if (e is JsonEncodingException || e is JsonDataException) {
                        monitor.logJsonError(e)
                    }
                    throw e
                }
                monitor.stopTimer()
                LoggerHolder.logger.logCancel()
                monitor.logEvent(monitor.operationName, AnalyticsEvent.OperationCancel)
                throw e
            }
            monitor.logSuccess()
        } catch (e: Exception) {
            // Failures other than cancellation are dropped after being reported
            if (e is CancellationException) throw e
        }
        return Unit
    }
}
