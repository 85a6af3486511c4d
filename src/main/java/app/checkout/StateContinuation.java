/*
 * Carries the paused state of GooglePayCheckoutSelectionRepository.updateState, keeping a boolean,
 * a MutableStateFlow and one more value across the suspension.
 */
package app.checkout;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateContinuation extends ContinuationImpl {
    public boolean Z$0;
    public MutableStateFlow L$0;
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
        // The sign bit marks this as a resume, so updateState is re-entered with false and this
        // continuation instead of starting anew.
        this.label |= 0x80000000;
        return this.this$0.updateState(false, this);
    }
}
