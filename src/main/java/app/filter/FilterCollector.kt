package app.filter

import i9.e_2
import kotlinx.coroutines.flow.collectLatest

internal class FilterCollector(
    private val viewModel: FilterViewModel,
    private val handler: e_2
) {
    suspend fun collect() {
        // collectLatest cancels an unfinished handler call when a newer event arrives.
        viewModel.events.collectLatest { event ->
            SheetEventHandler(handler).handle(event)
        }
    }
}
