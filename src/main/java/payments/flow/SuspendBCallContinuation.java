package payments.flow;

import fh.n_2;
import lh.a_2;
import mh.c_2;

public final class SuspendBCallContinuation extends c_2 {
    public SuspendBCallContinuation(final FlowStep fs, c_2 cont) {
        super(cont);
        this.this$0 = fs;
    }

    public Object result;
    public int label;
    public final FlowStep this$0;

    @Override
    public final Object invokeSuspend(Object res) {
        this.result = res;
        // Only the sign bit is set and the low bits are kept, so label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        final Object obj = this.this$0.runB(null, null, null, null, this);
        // A COROUTINE_SUSPENDED result is passed through unchanged; any other result is wrapped in
        // n_2.
        return obj == a_2.COROUTINE_SUSPENDED ? obj : new n_2(obj);
    }
}
