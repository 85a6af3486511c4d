package app.auth;

import Vi.E_2;

import cache.CrashReporter;
import cache.SingleValueCache;

import kotlin.coroutines.Continuation;

/**
 * Cache for a single value. Fetching is bound to the owning object's scope, and the crash reporter
 * goes to the base cache.
 */
public final class ObserveFlow extends SingleValueCache {
    public final CreateOrderContinuation this$0;

    public ObserveFlow(CreateOrderContinuation createOrderContinuation, CrashReporter crashReporter) {
        super(crashReporter);
        this.this$0 = createOrderContinuation;
    }

    @Override
    public final Object fetch(Continuation continuation) {
        return E_2.I(this.this$0.scope, new ModPowCoroutine(this, null), continuation);
    }
}
