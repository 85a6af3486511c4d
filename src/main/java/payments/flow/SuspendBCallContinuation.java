/*
 * Continuation that records its resume value in result, sets the sign bit of label and re-enters
 * FlowStep.runB with four nulls and itself, returning that call's value.
 */
package payments.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendBCallContinuation extends ContinuationImpl {
    public SuspendBCallContinuation(final FlowStep fs, ContinuationImpl cont) {
        super(cont);
        this.this$0 = fs;
    }

    public Object result;
    public int label;
    public final FlowStep this$0;

    @Override
    public final Object invokeSuspend(Object res) {
        this.result = res;
        this.label |= Integer.MIN_VALUE;
        final Object obj = this.this$0.runB(null, null, null, null, this);
        // The result, COROUTINE_SUSPENDED included, is passed through unchanged.
        return obj;
    }
}
