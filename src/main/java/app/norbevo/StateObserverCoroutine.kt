/*
 * Passes each emitted state to searchQueryCoroutine; collectLatest cancels unfinished handling
 * when a newer state arrives.
 */
package app.norbevo

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal fun NorbeVoViewModel.observeState() {
    viewModelScope.launch {
        state.collectLatest { state ->
            searchQueryCoroutine(state)
        }
    }
}
