/*
 * Frame that resumes InternalUserChecker.isInternalUser. It saves the incoming result, sets
 * label's high bit to flag a resumption, and re-calls the method with a null first argument and
 * itself.
 */
package app.debug;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final InternalUserChecker checker;

    public EmitContinuation(InternalUserChecker internalUserChecker, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.checker = internalUserChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.checker.isInternalUser(null, this);
    }
}
