/*
 * Writes the result of the internal-user check into the given Compose state each time collect
 * runs, suspending until the check returns.
 */
package app.state

import androidx.compose.runtime.MutableState
import app.debug.InternalUserChecker

class LoadingStateCollector(
    private val pendingState: MutableState<Boolean>,
    val loader: InternalUserChecker,
) {
    suspend fun collect() {
        pendingState.value = loader.isInternalUser(null)
    }
}
