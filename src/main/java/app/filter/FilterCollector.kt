/*
 * Routes each filter view model event to a fresh SheetEventHandler for back navigation;
 * collectLatest drops unfinished handling when a newer event arrives.
 */
package app.filter

import com.ramcosta.composedestinations.result.ResultBackNavigator
import kotlinx.coroutines.flow.collectLatest

internal class FilterCollector(
    private val viewModel: FilterViewModel,
    private val handler: ResultBackNavigator
) {
    suspend fun collect() {
        viewModel.events.collectLatest { event ->
            SheetEventHandler(handler).handle(event)
        }
    }
}
