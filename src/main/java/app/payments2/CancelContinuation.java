package app.payments2;



import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CancelContinuation extends ContinuationImpl {
    public final CreateOrderContinuation this$0;
    public Object result;
    public int label;

    public CancelContinuation(CreateOrderContinuation createOrderContinuation, ContinuationImpl completion) {
        super(completion);
        this.this$0 = createOrderContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters cancel with this object; its outcome, a suspension marker included, is
        // returned unchanged.
        Object outcome = this.this$0.cancel(null, null, null, this);
        return outcome;
    }
}
