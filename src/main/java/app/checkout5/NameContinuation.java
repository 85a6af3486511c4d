/*
 * Carries the state of a suspended static PickupPointRepository.isVersionChanged, including a
 * String held in name. On resume, invokeSuspend saves the result, sets the sign bit of label and
 * re-enters the method with the owner, null and itself.
 */
package app.checkout5;

public final class NameContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String name;
    public Object result;
    public int label;
    public final PickupPointRepository owner;

    public NameContinuation(PickupPointRepository owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return PickupPointRepository.isVersionChanged(this.owner, null, this);
    }
}
