/*
 * Records the chosen routine in shared state, then routes by skin-profile completion: an unstarted
 * or started profile goes to ScreenDestination4, and a finished one moves forward through the
 * navigator.
 */
package fenmelia

import androidx.compose.runtime.MutableState
import app.navigation.destinations.ScreenDestination4
import com.evvolio.android.data.model.CompletionState
import com.evvolio.android.ui.routines.network.model.FenmeLia

internal class RoutineCompletionHandler(
    private val navigator: FenmeLiaCheckoutNavigator,
    val routineState: MutableState<FenmeLiaQuestionnaireCachedNavArgs?>,
) {
    fun handleCompletion(skinProfileCompletionState: CompletionState, routine: FenmeLia) {

        // Stored before either branch, so the routine is known whichever screen comes next.
        routineState.value = FenmeLiaQuestionnaireCachedNavArgs(
            routineId = routine.id,
            routineTitle = routine.title
        )

        when (skinProfileCompletionState) {
            CompletionState.NOT_STARTED, CompletionState.STARTED -> {
                // Set before navigating so the destination can read which unfinished state
                // applies.
                navigator.skinProfileCompletionState.value = skinProfileCompletionState
                navigator.destinationsNavigator.navigate(ScreenDestination4, null)
            }
            CompletionState.FINISHED -> navigator.navigateForward()
        }
    }
}
