package app.payments2;

import fh.n_2;

import lh.a_2;

import mh.c_2;

public final class FinishContinuation extends c_2 {
    public final ProviderLogin this$0;
    public Object result;
    public int label;

    public FinishContinuation(ProviderLogin providerLogin, c_2 completion) {
        super(completion);
        this.this$0 = providerLogin;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters finish with this object; a suspension marker passes through unchanged, other
        // outcomes are wrapped in n_2.
        Object outcome = this.this$0.finish(null, null, null, this);
        return outcome == a_2.COROUTINE_SUSPENDED ? outcome : new n_2(outcome);
    }
}
