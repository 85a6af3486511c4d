package app.history

import app.navigation2.AppNavigator
import navigation.NavRoute
import productsearch.ProductSearchArgs

internal suspend fun HistoryViewModel.collectSearchState(
    scope: AppNavigator,
    searchRoute: (ProductSearchArgs) -> NavRoute,
    onAddFines: (String) -> Unit,
    onClarify: (String) -> Unit
) {
    // Handles events one at a time, in order, until the flow completes or the caller is cancelled.
    events.collect { event ->
        event.handleEvent(scope, searchRoute, onAddFines, onClarify)
    }
}
