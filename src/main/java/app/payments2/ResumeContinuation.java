package app.payments2;



import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public final ProviderLogin this$0;
    public Object result;
    public int label;

    public ResumeContinuation(ProviderLogin providerLogin, ContinuationImpl completion) {
        super(completion);
        this.this$0 = providerLogin;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters resume with this object; its outcome, a suspension marker included, is
        // returned unchanged.
        Object outcome = this.this$0.resume(null, null, null, this);
        return outcome;
    }
}
