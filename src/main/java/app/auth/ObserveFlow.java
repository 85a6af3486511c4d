/*
 * Lets a SingleValueCache fill itself by switching to the scope context of the owning
 * CreateOrderContinuation and running a new ModPowCoroutine there.
 */
package app.auth;

import cache.CrashReporter;
import cache.SingleValueCache;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;

public final class ObserveFlow extends SingleValueCache {
    public final CreateOrderContinuation this$0;

    public ObserveFlow(CreateOrderContinuation createOrderContinuation, CrashReporter crashReporter) {
        super(crashReporter);
        this.this$0 = createOrderContinuation;
    }

    @Override
    public final Object fetch(Continuation continuation) {
        // withContext suspends the caller until the coroutine completes, then hands back its
        // result as the fetched value.
        return BuildersKt.withContext(this.this$0.scope, new ModPowCoroutine(this, null), continuation);
    }
}
