/*
 * Continuation that stores the value it is resumed with in result, sets the sign bit of label and
 * re-enters CartVerifier.verifyCart, passing itself as the continuation.
 */
package cart;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public RefreshContinuation(final CartVerifier cr, ContinuationImpl cont) {
        super(cont);
        this.this$0 = cr;
    }

    public Object result;
    public int label;
    public final CartVerifier this$0;

    @Override
    public final Object invokeSuspend(Object res) {
        this.result = res;
        this.label |= Integer.MIN_VALUE;
        // Calls verifyCart with this continuation and returns its result without wrapping.
        return this.this$0.verifyCart(this);
    }
}
