/*
 * Fetches the search categories from the API inside a named monitoring trace and writes them, or
 * an error marker, into the view model's event state. The inner handler closes the trace as failed
 * or cancelled and rethrows. The outer handler turns any non-cancellation Exception into
 * DataState.Error and lets cancellation propagate.
 */
package addproduct

import app.analytics.AnalyticsEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.analytics2.OperationLog
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.wrapAsData
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update

/** Loads the search categories into the state; failures end in [DataState.Error]. */
internal suspend fun AddProductViewModel.loadCategories() {
    // The outer try also covers startTrace, so an exception there also ends in the error state.
    try {
        val trace = monitor.startTrace("load_categories")
        try {
            val response = api.getSearchCategories()
            // A null data field throws here and is handled like any other failure, ending in
            // DataState.Error.
            val categories = response.data!!.categories
            eventFlow.update { state ->
                state.copy(categories = categories.wrapAsData())
            }
        } catch (e: Throwable) {
            // Cancellation is kept apart so it is logged as cancelled rather than failed and is
            // not recorded to Crashlytics.
            if (e !is CancellationException) {
                OperationLog.failed(trace.description())
                trace.finish(trace.traceName, AnalyticsEvent.OperationFailure)
                trace.recordError(FirebaseCrashlytics.getInstance(), e)
                if (e is JsonEncodingException || e is JsonDataException) {
                    trace.recordParseError(e)
                }
                // Rethrown so the outer handler can set the error state.
                throw e
            }
            OperationLog.cancelled(trace.description())
            trace.finish(trace.traceName, AnalyticsEvent.OperationCancel)
            throw e
        }
        // Reached only on success; both failure paths close the trace through finish instead.
        trace.stop()
    } catch (e: Exception) {
        // Cancellation must still reach the caller so the coroutine stops. Only Exception is
        // caught, so Errors pass through untouched.
        if (e is CancellationException) {
            throw e
        }
        eventFlow.update { state ->
            state.copy(categories = DataState.Error)
        }
    }
}
