/*
 * Holds the suspended state of GooglePayCheckoutSelectionRepository.collectFlow so that call can
 * pick up where it stopped when it is resumed with a result.
 */
package app.checkout;

public final class FlowContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public GooglePayCheckoutSelectionRepository L$0;
    public Object result;
    public int label;
    public final GooglePayCheckoutSelectionRepository this$0;

    public FlowContinuation(GooglePayCheckoutSelectionRepository googlePayCheckoutSelectionRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = googlePayCheckoutSelectionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the next collectFlow entry as a resumption of this
        // continuation, not a fresh call.
        this.label |= 0x80000000;
        return this.this$0.collectFlow(this);
    }
}
