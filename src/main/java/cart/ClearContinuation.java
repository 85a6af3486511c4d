package cart;

import mh.c_2;

public final class ClearContinuation extends c_2 {
    public ClearContinuation(final CartMutator cm, c_2 cont) {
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
        // Calls clearCart with this continuation and returns its result without wrapping.
        return this.this$0.clearCart(this);
    }
}
