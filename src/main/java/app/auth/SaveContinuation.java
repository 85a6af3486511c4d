/*
 * Resume frame for CreateOrderContinuation.save, with three object slots, L$0 to L$2, for values
 * kept across suspension. invokeSuspend flags label and re-enters save with two null arguments and
 * this frame.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object result;
    public int label;
    public final CreateOrderContinuation this$0;

    public SaveContinuation(CreateOrderContinuation createOrderContinuation, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = createOrderContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.save(null, null, this);
    }
}
