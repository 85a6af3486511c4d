/*
 * Presents a CartStateFlow as a flow whose values pass through an AddressMapper wrapped around the
 * downstream collector. variant picks the mapper's mode: 5 for variant 0 and 6 for any other
 * value, so variant 1 or 7 both give 6.
 */
package app.home;

import cartflow.CartStateFlow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import app.account.AddressMapper;

public final class MappedFlow implements Flow {
    // Selects which mapping mode collect uses
    public final int variant;
    public final CartStateFlow f$0;

    public MappedFlow(CartStateFlow cartStateFlow, int i) {
        this.variant = i;
        this.f$0 = cartStateFlow;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (this.variant) {
            case 0:
                AddressMapper mapper = new AddressMapper(collector, 5);
                Object collect = this.f$0.collect(mapper, continuation);
                // A suspended upstream collect hands COROUTINE_SUSPENDED back to the caller; any
                // other completion is reported as Unit, whatever collect returned.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            default:
                AddressMapper mapper2 = new AddressMapper(collector, 6);
                Object collect2 = this.f$0.collect(mapper2, continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
        }
    }
}
