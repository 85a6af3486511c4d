/*
 * Counts a shared Compose duration down by a fixed step, waiting one step before each decrement
 * and stopping once it reaches zero or below.
 */
package app.timer

import androidx.compose.runtime.MutableState
import kotlin.time.Duration
import kotlinx.coroutines.delay

class CountdownLoop(
    private val delay: Duration,
    private val remaining: MutableState<Duration>,
) {

    suspend fun run() {
        if (remaining.value <= Duration.ZERO) {
            return
        }

        delay(delay)

        do {
            remaining.value -= delay

            // Example: 5s remaining with a 2s step gives 3s, 1s, then -1s, so the loop can end
            // below zero.
            if (remaining.value <= Duration.ZERO) {
                return
            }
            delay(delay)
        } while (true)
    }
}
