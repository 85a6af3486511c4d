package app.payments2;

import fh.n_2;

import lh.a_2;

import mh.c_2;

public final class ProcessIntentContinuation extends c_2 {
    public final IntentStatusHandler this$0;
    public Object result;
    public int label;

    public ProcessIntentContinuation(IntentStatusHandler intentStatusHandler, c_2 completion) {
        super(completion);
        this.this$0 = intentStatusHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters processIntent with this object; a suspension marker passes through unchanged,
        // any other outcome is wrapped in n_2.
        Object outcome = this.this$0.processIntent(null, this);
        return outcome == a_2.COROUTINE_SUSPENDED ? outcome : new n_2(outcome);
    }
}
