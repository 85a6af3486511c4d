/*
 * UI event carrying a skin profile completion state and one FenmeLia item.
 */
package home.state

import com.evvolio.android.data.model.CompletionState
import com.evvolio.android.ui.routines.network.model.FenmeLia

data class NavigateToFenmeLia(
    val skinProfileCompletionState: CompletionState,
    val fenmeLia: FenmeLia,
) : UiEvent
