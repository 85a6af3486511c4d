/*
 * Renders one of two overlays through a single class: mode 0 draws the main bottom bar, and any
 * other mode draws the duration selector. Each public constructor packs its arguments into the
 * same untyped fields and fixes the mode, and invoke casts them back. What a field means therefore
 * depends on which constructor built the object. A mismatch between a constructor's argument order
 * and the casts in invoke fails at runtime with ClassCastException, so the mode, the field order
 * and the casts must be changed together.
 */
package app.screens

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import app.duration.DurationSelector
import app.duration.DurationUiState
import app.duration.DurationViewModel
import app.main.LocalBottomBarScope
import app.main.MainBottomBar
import app.main.MainUiState
import app.main.guestBottomBarItems
import app.main.memberBottomBarItems
import app.navigation2.AppNavigator as MainNavigator
import app.navigation.startAppDestination
import app.ui.util.thenIf
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.evvolio.android.data.model.EvvolioDuration
import com.evvolio.android.ui.navgraphs.MainNavGraph

class NavOverlayContent private constructor(
    private val mode: Int,
    private val state: Any?,
    private val owner: Any,
    private val handler: Any,
    private val source: Any,
    private val option: Any,
    private val visible: MutableState<Boolean>,
) {
    /**
     * Duration mode (1): state is the nullable DurationUiState, owner the FocusManager, handler
     * the dismiss callback, source the view model, option the window insets and visible the
     * expanded flag.
     */
    constructor(
        durationState: DurationUiState?,
        focusManager: FocusManager,
        onDismiss: () -> Unit,
        viewModel: DurationViewModel,
        windowInsets: WindowInsets,
        isExpanded: MutableState<Boolean>,
    ) : this(1, durationState, focusManager, onDismiss, viewModel, windowInsets, isExpanded)

    /**
     * Bottom-bar mode (0): owner is the graph, handler the navigator, source the
     * current-destination holder, option the label flag and visible the bar visibility. The last
     * three arguments are reordered when passed on.
     */
    constructor(
        uiState: MainUiState,
        navGraph: MainNavGraph,
        mainNavigator: MainNavigator,
        isBottomBarVisible: MutableState<Boolean>,
        currentDestination: MutableState<DestinationSpec?>,
        showBottomBarLabels: MutableState<Boolean>,
    ) : this(0, uiState, navGraph, mainNavigator, currentDestination, showBottomBarLabels, isBottomBarVisible)

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (mode) {
            0 -> {
                // While the bar is hidden nothing is composed here, so the scope lookup, the
                // remembered click handler and the bar itself are all skipped.
                if (visible.value) {
                    val bottomBarScope = LocalBottomBarScope.current
                    val uiState = state as MainUiState
                    // Only an explicit true selects the member tabs; false or null gives the guest
                    // items.
                    val items = if (uiState.showMemberTabs == true) memberBottomBarItems() else guestBottomBarItems()
                    // Falls back to the graph's start destination until one has been collected
                    val destination = (source as MutableState<DestinationSpec?>).value
                        ?: (owner as MainNavGraph).startAppDestination
                    val mainNavigator = handler as MainNavigator
                    // Keyed on the navigator, so the click lambda keeps its identity across
                    // recompositions until a different navigator instance arrives.
                    val onItemClick: (DestinationSpec) -> Unit = remember(mainNavigator) {
                        { target -> mainNavigator.onBottomBarItemSelected(target) }
                    }
                    val showLabels = (option as MutableState<Boolean>).value
                    MainBottomBar(
                        items,
                        destination,
                        onItemClick,
                        Modifier.thenIf(bottomBarScope != null) { bottomBarScope!!.applyTo(this) },
                        showLabels,
                        uiState.unreadCount,
                    )
                }
            }
            else -> {
                val durationState = state as DurationUiState?
                val duration = remember { mutableStateOf(durationState?.duration) }
                if (durationState != null) {
                    duration.value = durationState.duration
                }
                val value: EvvolioDuration? = duration.value
                // Until some duration has been seen, nothing is drawn.
                if (value != null) {
                    val isExpanded = visible.value
                    val focusManager = owner as FocusManager
                    val onDismiss = handler as () -> Unit
                    val viewModel = source as DurationViewModel
                    // Rebuilt whenever one of its keys changes. The view model receives the
                    // expanded holder itself rather than its current value, so it can change the
                    // holder directly.
                    val onConfirm: () -> Unit = remember(focusManager, durationState, onDismiss, viewModel) {
                        { viewModel.onDurationConfirmed(durationState, visible, focusManager, onDismiss) }
                    }
                    DurationSelector(value, isExpanded, onConfirm, null, option as WindowInsets)
                }
            }
        }
    }
}
