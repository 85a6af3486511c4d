package cart;

import mh.c_2;

public final class LoadContinuation extends c_2 {
    public LoadContinuation(final CartMutator cm, c_2 cont) {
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
