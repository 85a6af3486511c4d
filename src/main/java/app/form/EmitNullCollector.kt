package app.form

import kotlinx.coroutines.flow.FlowCollector

class EmitNullCollector {
    /** Replaces a failure of the upstream flow with a single `null`. */
    suspend fun <T> collect(collector: FlowCollector<T?>, cause: Throwable) {
        // cause is not inspected, so every upstream failure becomes one null.
        collector.emit(null)
    }
}
