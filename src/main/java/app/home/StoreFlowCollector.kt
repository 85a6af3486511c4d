/*
 * Collects the view model's event flow with an ActionCollector built from the focus requester,
 * navigator and routine handler. invoke suspends while collection runs, so it is started from a
 * coroutine such as LaunchedEffect.
 */
package app.home

import androidx.compose.ui.focus.FocusRequester
import events.ActionCollector
import app.navigation2.AppNavigator
import fenmelia.RoutineCompletionHandler

internal class StoreFlowCollector(
    private val viewModel: SearchViewModel,
    private val focusRequester: FocusRequester,
    private val navigator: AppNavigator,
    private val routineHandler: RoutineCompletionHandler,
) {
    suspend operator fun invoke() {
        viewModel.eventsFlow.collect(
            ActionCollector(
                focusRequester = focusRequester,
                navigator = navigator,
                routineHandler = routineHandler,
            )
        )
    }
}
