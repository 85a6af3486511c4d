/*
 * Runs action each time lifecycle reaches at least minState, through repeatOnLifecycle, which
 * cancels the block when the state falls below it and suspends until the lifecycle is destroyed.
 */
package app.decryption

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class LifecycleRepeatingCollector(
    private val lifecycle: Lifecycle,
    private val minState: Lifecycle.State,
    private val action: suspend CoroutineScope.() -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope): Unit =
        lifecycle.repeatOnLifecycle(minState, InputForwardingCollector(action))
}
