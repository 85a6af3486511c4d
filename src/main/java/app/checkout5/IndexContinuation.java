/*
 * Carries the state of a suspended CheckoutConfigCache.fetchConfig. On resume, invokeSuspend saves
 * the result, sets the sign bit of label and re-enters fetchConfig with 0 as the first argument.
 */
package app.checkout5;

public final class IndexContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final CheckoutConfigCache owner;

    public IndexContinuation(CheckoutConfigCache owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchConfig(0, this);
    }
}
