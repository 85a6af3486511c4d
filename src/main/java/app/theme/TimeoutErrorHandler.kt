package app.theme

import kotlinx.coroutines.TimeoutCancellationException

internal class TimeoutErrorHandler {
    // Timeouts are ignored; any other error is rethrown.
    suspend operator fun invoke(error: Throwable) {
        // Other cancellations are rethrown too, so the enclosing coroutine still stops.
        if (error !is TimeoutCancellationException) {
            throw error
        }
    }
}
