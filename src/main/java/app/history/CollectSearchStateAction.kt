/*
 * Collects the view model's events for as long as the flow emits, passing each event and the
 * navigation callbacks to handleEvent.
 */
package app.history

import app.navigation2.AppNavigator
import com.ramcosta.composedestinations.spec.Direction
import productsearch.ProductSearchArgs

internal suspend fun HistoryViewModel.collectSearchState(
    scope: AppNavigator,
    searchRoute: (ProductSearchArgs) -> Direction,
    onAddFines: (String) -> Unit,
    onClarify: (String) -> Unit
) {
    events.collect { event ->
        event.handleEvent(scope, searchRoute, onAddFines, onClarify)
    }
}
