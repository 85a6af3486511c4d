/*
 * Waits the initial delay once, then raises the shared counter by one, because repeat(times = 1)
 * runs its body a single time.
 */
package app.timer

import androidx.compose.runtime.MutableIntState
import kotlin.time.Duration
import kotlinx.coroutines.delay

class CounterIncrementLoop(
    private val initialDelay: Duration,
    private val counter: MutableIntState,
) {

    suspend fun run() {
        repeat(times = 1) {
            delay(initialDelay)
            counter.intValue++
        }
    }
}
