package app.payments2;



import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessIntentContinuation extends ContinuationImpl {
    public final IntentStatusHandler this$0;
    public Object result;
    public int label;

    public ProcessIntentContinuation(IntentStatusHandler intentStatusHandler, ContinuationImpl completion) {
        super(completion);
        this.this$0 = intentStatusHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters processIntent with this object; its outcome, a suspension marker included, is
        // returned unchanged.
        Object outcome = this.this$0.processIntent(null, this);
        return outcome;
    }
}
