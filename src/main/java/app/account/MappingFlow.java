/*
 * Adapts a MutableStateFlow into a Flow whose collect wraps the downstream collector in an
 * AddressMapper and collects the source through it. The variant picks the AddressMapper's int
 * code: variants 0, 1, 2, 3, 4 and 5 map to codes 0, 4, 9, 10, 12 and 13, and any other variant
 * maps to 14. Each collect call builds a new AddressMapper, so concurrent collectors share only
 * the source flow.
 */
package app.account;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

/** Flow that collects the state flow through an {@link AddressMapper}; {@code variant} selects the mapping. */
public final class MappingFlow implements Flow {
    /**
     * Fixed at construction and read on every collect call, so one instance always applies the
     * same mapping.
     */
    public final int variant;
    /**
     * Shared by every collector of this flow; collect subscribes to it directly.
     */
    public final MutableStateFlow source;

    public MappingFlow(MutableStateFlow stateFlow, int i) {
        this.variant = i;
        this.source = stateFlow;
    }

    /**
     * The caller's continuation is handed straight to the source's collect, so suspension and
     * resumption happen inside the state flow's collect.
     */
    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (this.variant) {
            case 0:
                // COROUTINE_SUSPENDED is passed up so the caller suspends; any other result
                // becomes Unit.INSTANCE.
                Object collect = this.source.collect(new AddressMapper(collector, 0), continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            case 1:
                Object collect2 = this.source.collect(new AddressMapper(collector, 4), continuation);
                if (collect2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect2;
            case 2:
                Object collect3 = this.source.collect(new AddressMapper(collector, 9), continuation);
                if (collect3 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect3;
            case 3:
                Object collect4 = this.source.collect(new AddressMapper(collector, 10), continuation);
                if (collect4 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect4;
            case 4:
                Object collect5 = this.source.collect(new AddressMapper(collector, 12), continuation);
                if (collect5 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect5;
            case 5:
                Object collect6 = this.source.collect(new AddressMapper(collector, 13), continuation);
                if (collect6 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect6;
            // Catches variant 6 and also any out-of-range value, negatives included, and maps them
            // all to code 14.
            default:
                Object collect7 = this.source.collect(new AddressMapper(collector, 14), continuation);
                if (collect7 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect7;
        }
    }
}
