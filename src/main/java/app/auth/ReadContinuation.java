/*
 * Resume frame for LogoutRepository.signOutAndClearData. It keeps the value passed on resumption,
 * sets the sign bit of label as the resumption marker, and calls the method again with itself.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LogoutRepository this$0;

    public ReadContinuation(LogoutRepository logoutRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = logoutRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.signOutAndClearData(this);
    }
}
