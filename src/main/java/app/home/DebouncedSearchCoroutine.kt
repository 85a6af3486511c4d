/*
 * Runs collectDebounced over the view model's query flow with its minimum query length, a 500 ms
 * delay and a collector that calls search.
 */
package app.home

import kotlin.time.DurationUnit
import kotlin.time.toDuration
import util.collectDebounced

public class DebouncedSearchCoroutine(
    public val viewModel: SearchViewModel,
) {
    public suspend operator fun invoke() {
        collectDebounced(
            viewModel.queryFlow,
            viewModel.minQueryLength,
            500.toDuration(DurationUnit.MILLISECONDS),
            SearchTermCollector(viewModel)
        )
    }
}
