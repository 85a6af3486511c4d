package app.feedback

import androidx.compose.runtime.MutableState
import app.collector.PageCollector
import app.ui.util.IntProvider
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow

/**
 * Helper class that wraps collection in loading state management.
 */
class LoadingFlagCollector(
    val scope: IntProvider,
    val isLoading: MutableState<Boolean>
) {
    /**
     * Collects from the provided flow while managing loading state.
     * Sets isLoading to true before collection starts, and false after collection completes or errors.
     *
     * @param flow The flow to collect from
     */
    suspend fun collect(flow: Flow<Any?>) {
        // This is set before collection starts, so loading already shows while the first item is
        // awaited.
        isLoading.value = true
        val currentJob = scope.currentValue()
        try {
            flow.collect(PageCollector(scope, currentJob, 2))

            scope.scrollTo(currentJob - 1)
        } catch (e: CancellationException) {
            // On cancellation go back to the value held when collection started.
            scope.scrollTo(currentJob)
            throw e
        } finally {
            // This resets on normal completion, on cancellation and on any other exception.
            isLoading.value = false
        }
    }
}
