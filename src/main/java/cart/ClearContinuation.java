/*
 * Continuation that records the resumed value in result, sets the sign bit of label and re-enters
 * CartMutator.clearCart with itself, passing that call's return value back unchanged.
 */
package cart;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClearContinuation extends ContinuationImpl {
    public ClearContinuation(final CartMutator cm, ContinuationImpl cont) {
        super(cont);
        this.this$0 = cm;
    }

    public Object result;
    public int label;
    public final CartMutator this$0;

    @Override
    public final Object invokeSuspend(Object res) {
        this.result = res;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.clearCart(this);
    }
}
