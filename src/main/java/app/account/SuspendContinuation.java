package app.account;

/** Continuation used while {@link LogoutUseCase#logout} is suspended. */
public final class SuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final LogoutUseCase useCase;
    public int stateBits;

    public SuspendContinuation(LogoutUseCase logoutUseCase, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.useCase = logoutUseCase;
    }

    @Override
    public final Object invokeSuspend(Object resultValue) {
        this.result = resultValue;
        // The sign bit marks that logout is being resumed.
        this.stateBits |= Integer.MIN_VALUE;
        // The call is re-entered with only this continuation; the resumed value is available
        // through result.
        return this.useCase.logout(this);
    }
}
