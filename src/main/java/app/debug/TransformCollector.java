/*
 * A Flow that wraps a MutableStateFlow and, when collected, forwards the source through a
 * CollectorAdapter around the downstream collector. The variant picks the adapter mode: variants
 * 0, 1 and 2 map to modes 1, 2 and 3, and any other variant maps to 5. Collection returns the
 * suspension marker when the source suspends and Unit otherwise.
 */
package app.debug;

import app.flow.CollectorAdapter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class TransformCollector implements Flow {
    /**
     * Variant 1, for example, wraps the collector as CollectorAdapter(collector, 2); values other
     * than 0 to 2 all share mode 5.
     */
    public final int variant;
    public final MutableStateFlow source;

    public TransformCollector(MutableStateFlow mutableStateFlow, int n) {
        this.variant = n;
        this.source = mutableStateFlow;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (this.variant) {
            case 0: {
                Object obj = this.source.collect(new CollectorAdapter(collector, 1), continuation);
                // The suspension marker passes through unchanged; any other result of collect is
                // replaced by Unit.INSTANCE.
                return obj != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj;
            }
            case 1: {
                Object obj = this.source.collect(new CollectorAdapter(collector, 2), continuation);
                return obj != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj;
            }
            case 2: {
                Object obj = this.source.collect(new CollectorAdapter(collector, 3), continuation);
                return obj != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj;
            }
            default: {
                Object obj = this.source.collect(new CollectorAdapter(collector, 5), continuation);
                return obj != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj;
            }
        }
    }
}
