/*
 * Passes events received from the view model's flow to IngredientsEventCollector, which navigates;
 * collectLatest cancels unfinished handling when another event arrives.
 */
package app.flow4

import kotlinx.coroutines.flow.collectLatest
import app.navigation2.AppNavigator

internal class CollectEventsCoroutine(
    private val viewModel: IngredientsViewModel,
    private val eventSink: AppNavigator,
) {
    suspend fun run() {
        viewModel.stateFlow.collectLatest { event ->
            IngredientsEventCollector(eventSink).emit(event)
        }
    }
}
