/*
 * Saves product alternatives for the current detail through the API, then emits the saved id on
 * the event channel. It needs loadFenmeLiaDetail to have set userFenmeLiaId first. Failures are
 * traced and reported, then shown as a generic error. In every outcome, including cancellation,
 * the finally block clears isSaved on a Data state.
 */
package routine.detail

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.data.model.DataState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlin.time.Duration.Companion.seconds
import logging.Logger as Logging
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.fenmelia.detail.FenmeLiaDetailData
import app.analytics.AnalyticsEvent

internal suspend fun RoutineDetailViewModel.loadProductAlternatives(
    detail: FenmeLiaDetailData,
) {
    try {
        val monitor = monitor.startTrace("load")
        try {
            // If no detail has loaded yet this throws, and that failure is handled like any other.
            val fenmeLiaId = userFenmeLiaId!!
            api.saveProductAlternatives(
                userFenmeLiaId = fenmeLiaId,
                request = mapper.toProductAlternatives(detail)
            )
            // Sent only after the save call returns, so a failed save emits nothing.
            eventChannel.send(userFenmeLiaId!!)
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) {
                monitor.describe()
                Logging.logger.logCancel()
                monitor.finish(monitor.attributes, AnalyticsEvent.OperationCancel)
                throw throwable
            }

            monitor.describe()
            Logging.logger.logFailure()
            monitor.finish(monitor.attributes, AnalyticsEvent.OperationFailure)
            monitor.recordError(FirebaseCrashlytics.getInstance(), throwable)
            if (throwable is JsonEncodingException || throwable is JsonDataException) {
                monitor.reportParsingError(throwable)
            }
            throw throwable
        }
        monitor.complete()
        // Outside the inner catch, so isSaved is reset only two seconds after a successful save.
        delay(2.seconds)
    } catch (exception: Exception) {
        if (exception is CancellationException) throw exception

        globalErrorPresenter.showGenericError()
    } finally {
        // Runs on success, failure and cancellation alike.
        mutableState.update {
            if (it is DataState.Data) it.copy(data = it.data.copy(isSaved = false)) else it
        }
    }
}
