/*
 * Saves the suspended state of LogoutRepository.forceLogOut: a Throwable in L$0, the value it was
 * resumed with, and the label that says where to continue.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ErrorContinuation extends ContinuationImpl {
    public Throwable L$0;
    public Object result;
    public int label;
    public final LogoutRepository this$0;

    public ErrorContinuation(LogoutRepository logoutRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = logoutRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label before calling back in marks this frame as a resumption
        // rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.forceLogOut(this);
    }
}
