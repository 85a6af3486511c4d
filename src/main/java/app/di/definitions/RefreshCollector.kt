package app.di.definitions

import app.navigation2.AppNavigator
import coroutines.AppCoroutineScope
import flow.FlowOperators

// Collects the view model's event flow with a handler bound to the navigator.
class RefreshCollector(
    private val viewModel: OrderListViewModel,
    private val navigator: AppNavigator,
) : suspend (AppCoroutineScope) -> Unit {
    override suspend fun invoke(scope: AppCoroutineScope) {
        // Each call wraps the navigator in a new handler and passes null as its second argument.
        FlowOperators.collectEach(viewModel.eventStream, NavigationEventHandler(navigator, null))
    }
}
