/*
 * Navigator registered under the name "bottomSheet", whose entries are shown through a sheet host
 * driven by sheetState. Navigating pushes entries onto the attached state, and popping delegates
 * to it. Its content is a composable block running BottomSheetLambda case 0 on this navigator,
 * which reads visibleState to decide whether the state's flows exist yet.
 */
package app.bottomsheet

import app.composable.ComposableBlock
import androidx.navigation.NavBackStackEntry
import app.navigation.Destination
import app.navigation.NavState
import app.navigation.NavigationOptions
import app.navigation.NavigatorBase
import app.navigation.NavigatorName
import app.runtime.Effects
import androidx.compose.runtime.MutableState as MutableValueState
import app.runtime.RuntimeMarker
import androidx.compose.material.ModalBottomSheetState as ModalSheetState

@NavigatorName("bottomSheet")
class BottomSheetNavigator(
    @JvmField val sheetState: ModalSheetState
) : NavigatorBase() {
    // Becomes true once the navigator is attached.
    @JvmField
    val visibleState: MutableValueState<Boolean> = Effects.mutableStateOf(false, RuntimeMarker.STRUCTURAL)

    /**
     * Built once per navigator; when composed it reads visibleState, the attached state and
     * sheetState.
     */
    @JvmField
    val content: ComposableBlock = ComposableBlock(-1433084388, BottomSheetLambda(this, 0), true)

    override fun createDestination(): Destination = BottomSheetDestination(
        this,
        BottomSheetSingletons.defaultContent
    )

    /**
     * Pushes every entry in list order; an empty list changes nothing.
     */
    override fun navigate(entries: List<NavBackStackEntry>, navOptions: NavigationOptions?) {
        var i = 0
        val size = entries.size
        while (i < size) {
            state.push(entries[i])
            i++
        }
    }

    /**
     * Setting visibleState comes last and switches the content from empty placeholder flows to
     * this state's back stack and transitions.
     */
    override fun onAttach(state: NavState) {
        navState = state
        isAttached = true
        visibleState.value = true
    }

    /**
     * Delegates to the state's pop with the given entry and saved-state flag.
     */
    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        state.pop(popUpTo, savedState)
    }
}
