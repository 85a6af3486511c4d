/*
 * Carries the state of a suspended PickupPointRepository.resetPreloadState. On resume,
 * invokeSuspend stores the result, sets the sign bit of label and calls resetPreloadState again
 * with itself.
 */
package app.checkout5;

public final class WriteContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final PickupPointRepository owner;

    public WriteContinuation(PickupPointRepository owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.resetPreloadState(this);
    }
}
