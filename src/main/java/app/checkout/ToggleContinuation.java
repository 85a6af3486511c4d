/*
 * Stores the paused state of GooglePayCheckoutSelectionRepository.toggleSelection, including one
 * boolean kept across the suspension.
 */
package app.checkout;

public final class ToggleContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public boolean Z$0;
    public Object result;
    public int label;
    public final GooglePayCheckoutSelectionRepository this$0;

    public ToggleContinuation(GooglePayCheckoutSelectionRepository googlePayCheckoutSelectionRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = googlePayCheckoutSelectionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit signals re-entry, so toggleSelection resumes from the stored label when it
        // is called again with false and this object.
        this.label |= 0x80000000;
        return this.this$0.toggleSelection(false, this);
    }
}
