/*
 * Saves a change to the overrides-enabled toggle. It copies the view model's cached overrides with
 * the new flag, saves the copy and caches it only after the save returns. Failures and
 * cancellations are traced and rethrown exactly as for a parameter update. A non-cancellation
 * failure flips the UI toggle back, and `endLoop` always clears the refreshing state.
 */
package app.galvanix

import app.analytics.AnalyticsEvent
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.withNoRefreshing
import devconfig.RemoteConfigDevelopmentOverridesData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update
import logging.LoggerHolder

class OverridesToggleUpdate(
    private val viewModel: GalvaNixViewModel,
    private val settings: RemoteConfigDevelopmentOverridesData,
) {
    suspend fun execute() {
        try {
            val remoteMonitor = viewModel.monitor.trace("onEnabledToggle")

            try {
                // `viewModel.overrides` must already be loaded; if it is null, `!!` throws and the
                // update takes the failure path, reverting the toggle.
                val updatedOverrides = viewModel.overrides!!.copy(
                    overridesEnabled = settings.enabled
                )
                viewModel.overridesRepository.saveOverrides(updatedOverrides)
                viewModel.overrides = updatedOverrides
            } catch (e: Throwable) {
                // Non-cancellation failures are logged, traced as `OperationFailure` and sent to
                // Crashlytics, with Moshi errors also reported as parsing errors, then rethrown to
                // trigger the revert.
                if (e !is CancellationException) {
                    val logger = LoggerHolder.logger
                    remoteMonitor.operationName()
                    logger.error()
                    remoteMonitor.finish(remoteMonitor.startTime, AnalyticsEvent.OperationFailure)
                    remoteMonitor.recordError(FirebaseCrashlytics.getInstance(), e)
                    if (e is JsonEncodingException || e is JsonDataException) {
                        remoteMonitor.reportParsingError(e)
                    }
                    throw e
                }
                // Cancellation is traced as `OperationCancel` and rethrown past the outer catch
                // without reverting.
                val logger = LoggerHolder.logger
                remoteMonitor.operationName()
                logger.warn()
                remoteMonitor.finish(remoteMonitor.startTime, AnalyticsEvent.OperationCancel)
                throw e
            }
            remoteMonitor.logSuccess()
        } catch (e: Exception) {
            // Errors that are not `Exception`s bypass the revert but still reach `finally`.
            if (e is CancellationException) throw e
            // Saving failed, so the toggle shown in the UI is flipped back.
            revertEnabled()
        } finally {
            endLoop()
        }
    }

    private fun revertEnabled() {
        // Negates whatever `enabled` is currently shown rather than restoring a stored value, so a
        // UI flag of true becomes false. `Error` and `Loading` are left unchanged.
        viewModel.uiState.update { state ->
            when (state) {
                is DataState.Data -> {
                    state.copy(
                        data = state.data.copy(
                            enabled = !state.data.enabled
                        )
                    )
                }

                DataState.Error,
                DataState.Loading,
                  -> state
            }
        }
    }

    /**
     * Runs from `finally`, clearing refreshing on every outcome.
     */
    private fun endLoop() {
        viewModel.uiState.update { state ->
            state.withNoRefreshing()
        }
    }
}
