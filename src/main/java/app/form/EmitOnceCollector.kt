package app.form

import kotlinx.coroutines.flow.FlowCollector

class EmitOnceCollector {
    /** Emits [Unit] repeatedly until the collector is cancelled. */
    suspend fun collect(collector: FlowCollector<Unit>) {
        // The loop never completes normally and ends only when emit throws.
        while (true) {
            collector.emit(Unit)
        }
    }
}
