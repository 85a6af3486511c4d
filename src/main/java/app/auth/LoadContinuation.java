/*
 * Resume frame for CreateOrderContinuation.process. invokeSuspend stores the value it was resumed
 * with and sets the sign bit of label to mark a resumption. It then re-enters process with this
 * frame.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CreateOrderContinuation this$0;

    public LoadContinuation(CreateOrderContinuation createOrderContinuation, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = createOrderContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.process(this);
    }
}
