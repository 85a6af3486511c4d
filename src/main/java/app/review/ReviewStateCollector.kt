/*
 * Forwards every event from the view model's events flow to an EventCollector wrapping the given
 * handler.
 */
package app.review

import app.collectors.EventCollector
import app.handlers.EventHandler

class ReviewStateCollector(private val viewModel: ReviewFormViewModel, private val collector: EventHandler) {
    suspend operator fun invoke() {
        viewModel.events.collect(EventCollector(collector, 3))
    }
}
