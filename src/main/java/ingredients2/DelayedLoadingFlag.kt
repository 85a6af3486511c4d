package ingredients2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

// To avoid flashing of progress indicator we show it only when it takes longer then 150 ms to
// load data
private class DelayedLoadingFlag(private val state: MutableState<Boolean>) {
    /**
     * If the caller is cancelled within the 150 ms, the flag stays false.
     */
    suspend operator fun invoke(): Unit = run {
        delay(150.milliseconds)
        state.value = true
    }
}
