package app.payments2;

import fh.n_2;

import lh.a_2;

import mh.c_2;

public final class RetrieveContinuation extends c_2 {
    public final CreateOrderContinuation this$0;
    public Object result;
    public int label;

    public RetrieveContinuation(CreateOrderContinuation createOrderContinuation, c_2 completion) {
        super(completion);
        this.this$0 = createOrderContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters retrieve with this object; a suspension marker is returned unchanged, while
        // any other outcome is wrapped in n_2.
        Object outcome = this.this$0.retrieve(null, null, this);
        return outcome == a_2.COROUTINE_SUSPENDED ? outcome : new n_2(outcome);
    }
}
