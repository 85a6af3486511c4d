package app.catalog

import androidx.compose.ui.focus.FocusRequester
import app.checkout2.CollectorAdapter

internal class ListingCollector(
    private val viewModel: SearchViewModel,
    private val listing: FocusRequester,
) {
    // Forwards the view model's events to the collector
    suspend fun collect() {
        // Suspends for as long as the event flow keeps emitting.
        viewModel.eventRepository.collect(
            CollectorAdapter(listing, 4)
        )
    }
}
