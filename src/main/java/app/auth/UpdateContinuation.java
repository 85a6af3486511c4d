/*
 * Resume frame for CreateOrderContinuation.update, which keeps five values across suspension, two
 * of them as Strings in L$2 and L$3. invokeSuspend sets the sign bit of label and re-enters update
 * with four null arguments.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public String L$2;
    public String L$3;
    public Object L$4;
    public Object result;
    public int label;
    public final CreateOrderContinuation this$0;

    public UpdateContinuation(CreateOrderContinuation createOrderContinuation, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = createOrderContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.update(null, null, null, null, this);
    }
}
