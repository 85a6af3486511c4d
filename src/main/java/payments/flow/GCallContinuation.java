package payments.flow;

import flows.FlowOwner;
import fh.n_2;
import lh.a_2;
import mh.c_2;

public final class GCallContinuation extends c_2 {
    public GCallContinuation(final FlowOwner a, c_2 cont) {
        super(cont);
        this.this$0 = a;
    }

    public Object result;
    public int label;
    public final FlowOwner this$0;

    @Override
    public final Object invokeSuspend(Object res) {
        this.result = res;
        // Only the sign bit is set and the low bits are kept.
        this.label |= Integer.MIN_VALUE;
        // Every argument is null except this continuation, which goes last.
        final Object obj = this.this$0.executeFull(null, null, null, null, null, null, null, null, null, null, this);
        // A COROUTINE_SUSPENDED result is passed through; anything else is wrapped in n_2.
        return obj == a_2.COROUTINE_SUSPENDED ? obj : new n_2(obj);
    }
}
