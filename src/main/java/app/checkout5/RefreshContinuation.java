/*
 * Carries the state of a suspended CheckoutConfigRepository.fetch. On resume, invokeSuspend saves
 * the value, sets the sign bit of label and re-enters fetch with this same continuation.
 */
package app.checkout5;

public final class RefreshContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final CheckoutConfigRepository owner;

    public RefreshContinuation(CheckoutConfigRepository owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.fetch(this);
    }
}
