package cart;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public LoadContinuation(final CartMutator cm, ContinuationImpl cont) {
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
        // Passes null and 0 ahead of this continuation and returns the result without wrapping.
        return this.this$0.changeQuantity(null, 0, this);
    }
}
