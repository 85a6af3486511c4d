/*
 * Raises a Compose int state twice, waiting first each time; with a 300 ms delay it rises at 300
 * ms and 600 ms.
 */
package app.skinprofile

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay

class RepeatedCounterIncrement(
    private val delayMillis: Long,
    private val currentCounter: MutableIntState,
) {
    suspend fun run() {
        repeat(2) {
            delay(delayMillis)
            currentCounter.intValue++
        }
    }
}
