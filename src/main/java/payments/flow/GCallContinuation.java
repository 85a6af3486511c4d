/*
 * Continuation that saves its resume value in result, sets the sign bit of label and re-enters
 * FlowOwner.executeFull, passing null for all ten leading parameters and itself last.
 */
package payments.flow;

import flows.FlowOwner;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GCallContinuation extends ContinuationImpl {
    public GCallContinuation(final FlowOwner a, ContinuationImpl cont) {
        super(cont);
        this.this$0 = a;
    }

    public Object result;
    public int label;
    public final FlowOwner this$0;

    @Override
    public final Object invokeSuspend(Object res) {
        this.result = res;
        this.label |= Integer.MIN_VALUE;
        final Object obj = this.this$0.executeFull(null, null, null, null, null, null, null, null, null, null, this);
        // The result, COROUTINE_SUSPENDED included, is passed through unchanged.
        return obj;
    }
}
