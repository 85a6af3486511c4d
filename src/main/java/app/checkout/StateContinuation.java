package app.checkout;

import Yi.H0_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps updateState's flag, flow and value across suspensions; resuming re-enters updateState with
 * this object.
 */
public final class StateContinuation extends ContinuationImpl {
    public boolean Z$0;
    public H0_2 L$0;
    public Object L$1;
    public Object result;
    public int label;
    public final GooglePayCheckoutSelectionRepository this$0;

    public StateContinuation(GooglePayCheckoutSelectionRepository googlePayCheckoutSelectionRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = googlePayCheckoutSelectionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.this$0.updateState(false, this);
    }
}
