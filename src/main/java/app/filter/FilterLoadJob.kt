/*
 * Loads the filter screen content once: it waits for the repository's first non-null responses,
 * maps them for the view model's filterId and publishes the result as Data in mutableState. A
 * failure is recorded on a monitor operation and ends in DataState.Error. Cancellation is reported
 * separately and rethrown, so the coroutine still stops.
 */
package app.filter

import A1.S_2
import app.analytics.AnalyticsEvent
import app.diagnostics.FailureInfo
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.wrapAsData
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.seconds

internal class FilterLoadJob(private val viewModel: FilterViewModel) {
    suspend fun load() {
        try {
            val monitor = viewModel.monitor.startOperation("load")
            try {
                // Waits at most one second for the responses; a timeout ends in the error state.
                val responses = withTimeoutOrNull(1.seconds) {
                    ResultCollector(viewModel).collect()
                }
                // Both !! operators throw NullPointerException, and the outer catch turns it into
                // DataState.Error; a mapper returning null is handled the same way.
                val content = viewModel.filterScreenStateMapper.map(viewModel.filterId, responses!!)!!
                viewModel.mutableState.value = content.wrapAsData()
            } catch (c: Throwable) {
                if (c !is CancellationException) {
                    monitor.describe()
                    S_2.B()
                    monitor.finish(monitor.name, AnalyticsEvent.OperationFailure)
                    monitor.recordError(FailureInfo.create(), c)
                    if (c is JsonEncodingException || c is JsonDataException) {
                        monitor.reportParseError(c)
                    }
                    throw c
                }
                monitor.describe()
                S_2.G()
                monitor.finish(monitor.name, AnalyticsEvent.OperationCancel)
                throw c
            }
            // Reached only on success, because every path through the inner catch rethrows.
            monitor.complete()
        } catch (e: Exception) {
            // Passing cancellation through keeps a cancelled load from overwriting the state with
            // Error.
            if (e is CancellationException) {
                throw e
            }
            viewModel.mutableState.value = DataState.Error
        }
    }
}
