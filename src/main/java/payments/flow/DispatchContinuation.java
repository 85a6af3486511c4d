/*
 * Continuation that, when resumed, records the value in result, sets the sign bit of label and
 * calls TaggedWrapper.fetchSuspending with two nulls and itself.
 */
package payments.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.util.TaggedWrapper;

public final class DispatchContinuation extends ContinuationImpl {
    public DispatchContinuation(final TaggedWrapper ef, ContinuationImpl cont) {
        super(cont);
        this.this$0 = ef;
    }

    public Object result;
    public int label;
    public final TaggedWrapper this$0;

    @Override
    public final Object invokeSuspend(Object res) {
        this.result = res;
        this.label |= Integer.MIN_VALUE;
        final Object obj = this.this$0.fetchSuspending(null, null, this);
        // The result, COROUTINE_SUSPENDED included, is passed through unchanged.
        return obj;
    }
}
