/*
 * Prepares and runs a home load for the given load type, and turns failures into an error state.
 * An initial load first checks for the first launch, a reopen waits half a second, and then the
 * marketplace country is refreshed before loadHome runs. On failure, the current load operation,
 * if any, logs and tracks the outcome, and is then cleared.
 */
package app.home3

import app.analytics.AnalyticsEvent
import logging.LoggerHolder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.data.model.DataState
import kotlinx.coroutines.delay
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds

internal class LoadWithRetry(
    private val loadType: LoadType,
    private val repository: CountryViewModel,
) {
    suspend operator fun invoke() {
        if (loadType == LoadType.Initial) {
            repository.checkFirstLaunch()
        }
        if (loadType == LoadType.Reopen) {
            delay(500.milliseconds)
        }
        repository.refreshMarketplaceCountry()
        try {
            repository.loadHome(loadType)
        } catch (e: Exception) {
            // Report the outcome on the running monitor operation, if there is one.
            repository.loadOperation?.run {
                // Cancellation is tracked as a cancel rather than a failure, and is rethrown so
                // the coroutine still stops.
                if (e is CancellationException) {
                    LoggerHolder.logger.d(name)
                    track(info, AnalyticsEvent.OperationCancel)
                    if (e is CancellationException) {
                        repository.loadOperation = null
                        throw e
                    }
                } else {
                    LoggerHolder.logger.e(name)
                    track(info, AnalyticsEvent.OperationFailure)
                    // Other errors are sent to Crashlytics, and Moshi parse errors also get JSON
                    // logging.
                    captureException(FirebaseCrashlytics.getInstance(), e)
                    if (e is JsonEncodingException || e is JsonDataException) {
                        logJsonError(e)
                    }
                }
            }
            repository.loadOperation = null
            if (e is CancellationException) {
                throw e
            }
            // Only non-cancellation failures get here, and setting Error replaces whatever state
            // was loaded.
            repository.stateFlow.value = DataState.Error
        }
    }
}
