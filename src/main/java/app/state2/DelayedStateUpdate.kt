/*
 * When enabled, waits delayMillis and then collapses the state; when disabled, expands it
 * immediately.
 */
package app.state2

import app.composables.ExpandableState
import kotlinx.coroutines.delay

class DelayedStateUpdate(
    private val enabled: Boolean,
    private val delayMillis: Long,
    private val state: ExpandableState,
) {
    suspend fun apply() {
        if (enabled) {
            delay(delayMillis)
        }
        state.expanded.value = !enabled
    }
}
