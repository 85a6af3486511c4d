/*
 * Reads the user profile and copies its personalization availability and completion state into
 * uiState, timed by a monitor named "load_profile". Errors are reported through handleFailure and
 * rethrown, so monitor.stop runs only on success. Unlike the product load, a failed profile read
 * shows nothing to the user. The outer catch drops ordinary exceptions and rethrows only
 * cancellation, so the screen keeps its previous personalization values.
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

class ProfileLoadContinuation(private val viewModel: ProductViewModel) {
    suspend operator fun invoke() {
        try {
            // If starting the monitor throws, handleFailure is not involved and the exception goes
            // straight to the outer catch.
            val monitor = viewModel.monitor.start("load_profile")

            try {
                val profile = viewModel.profileRepository.get()

                viewModel.uiState.update { state ->
                    state.copy(
                        data = state.data.copy(
                            isPersonalizationAvailable = profile.isPersonalizationAvailable,
                            personalizationCompletionState = profile.personalizationCompletionState,
                        )
                    )
                }
            } catch (error: Throwable) {
                // Throws in every case, and the outer catch then decides whether the exception
                // leaves this method.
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

        throw error
    }
}
