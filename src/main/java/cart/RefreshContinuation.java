package cart;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public RefreshContinuation(final CartRepository cr, ContinuationImpl cont) {
        super(cont);
        this.this$0 = cr;
    }

    public Object result;
    public int label;
    public final CartRepository this$0;

    @Override
    public final Object invokeSuspend(Object res) {
        this.result = res;
        this.label |= Integer.MIN_VALUE;
        // Calls refresh with this continuation and returns its result without wrapping.
        return this.this$0.refresh(this);
    }
}
