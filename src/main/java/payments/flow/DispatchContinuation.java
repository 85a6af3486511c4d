package payments.flow;

import fh.n_2;
import lh.a_2;
import mh.c_2;
import app.util.TaggedWrapper;

public final class DispatchContinuation extends c_2 {
    public DispatchContinuation(final TaggedWrapper ef, c_2 cont) {
        super(cont);
        this.this$0 = ef;
    }

    public Object result;
    public int label;
    public final TaggedWrapper this$0;

    @Override
    public final Object invokeSuspend(Object res) {
        this.result = res;
        // Only the sign bit is set and the low bits are kept.
        this.label |= Integer.MIN_VALUE;
        // Both leading arguments are null, and this continuation goes last.
        final Object obj = this.this$0.fetchSuspending(null, null, this);
        // A COROUTINE_SUSPENDED result is passed through; anything else is wrapped in n_2.
        return obj == a_2.COROUTINE_SUSPENDED ? obj : new n_2(obj);
    }
}
