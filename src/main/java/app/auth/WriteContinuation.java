/*
 * Resume frame for LogoutRepository.logOutRemotely. It records the resumed value, sets the sign
 * bit of label to mark a resumption, and calls logOutRemotely again with a null first argument.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WriteContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LogoutRepository this$0;

    public WriteContinuation(LogoutRepository logoutRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = logoutRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.logOutRemotely(null, this);
    }
}
