package payments.flow;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendBCallContinuation extends ContinuationImpl {
    public SuspendBCallContinuation(final FlowStep fs, ContinuationImpl cont) {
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
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : new Result(obj);
    }
}
