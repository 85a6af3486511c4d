package app.debug;

import app.flow.CollectorAdapter;
import Yi.H0_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * One class serves four flow transforms: variants 0, 1 and 2 select CollectorAdapter modes 1, 2
 * and 3, and any other variant selects mode 5.
 */
public final class TransformCollector implements Yi.g_2 {
    public final int variant;
    public final H0_2 source;

    public TransformCollector(H0_2 mutableStateFlow, int n) {
        this.variant = n;
        this.source = mutableStateFlow;
    }

    @Override
    public final Object collect(Yi.h_2 collector, Continuation continuation) {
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
