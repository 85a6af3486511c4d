/*
 * Suspends for as long as refreshFlow is collected, passing each emitted value to handleEvent in
 * the order it arrives.
 */
package app.routines.ui

import fenmelia.RoutineCompletionHandler

internal suspend fun RoutinesStateCollector(
    meldaLorViewModel: MeldaLorViewModel,
    handleEvent: RoutineCompletionHandler
) {
    meldaLorViewModel.refreshFlow.collect {
        handleEvent(it)
    }
}
