/*
 * Carries the state of a suspended static PickupPointRepository.downloadPickupPointsZip. On
 * resume, invokeSuspend saves the result, sets the sign bit of label and re-enters the method with
 * the owner and this continuation.
 */
package app.checkout5;

public final class SyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final PickupPointRepository owner;

    public SyncContinuation(PickupPointRepository owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return PickupPointRepository.downloadPickupPointsZip(this.owner, this);
    }
}
