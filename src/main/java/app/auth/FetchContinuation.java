/*
 * Carries CreateOrderContinuation.fetch across suspension in two object slots, L$0 and L$1.
 * invokeSuspend records the result, sets the sign bit of label, and re-enters fetch with a null
 * first argument and this frame.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object result;
    public int label;
    public final CreateOrderContinuation this$0;

    public FetchContinuation(CreateOrderContinuation createOrderContinuation, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = createOrderContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetch(null, this);
    }
}
