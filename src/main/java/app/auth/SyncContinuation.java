/*
 * Resume frame for SessionErrorHandler.handleBadPadding. invokeSuspend stores the resumed value,
 * sets the sign bit of label, and calls handleBadPadding again with a null first argument.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SessionErrorHandler this$0;

    public SyncContinuation(SessionErrorHandler sessionErrorHandler, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = sessionErrorHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleBadPadding(null, this);
    }
}
