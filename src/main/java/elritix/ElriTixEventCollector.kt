/*
 * Feeds the view model's refreshEvents flow into an ElriTixEventHandler built from the navigators,
 * the open callbacks and the selection view model. collect suspends until the flow completes or
 * the calling coroutine is cancelled.
 */
package elritix

import app.cart.ProductSelectionViewModel
import app.completion.CompletionNavigator
import app.navigation2.AppNavigator

class ElriTixEventCollector(
    private val viewModel: ElriTixViewModel,
    private val navigator: AppNavigator,
    private val completionNavigator: CompletionNavigator,
    private val onOpenProduct: Function1<Any?, Unit>,
    private val onOpenReview: Function1<Any?, Unit>,
    private val selectionViewModel: ProductSelectionViewModel
) {

    suspend fun collect() {
        // Each call to collect builds a fresh handler from the values captured by the constructor.
        val handler = ElriTixEventHandler(
            navigator,
            completionNavigator,
            onOpenProduct,
            onOpenReview,
            selectionViewModel
        )
        viewModel.refreshEvents.collect(handler)
    }
}
