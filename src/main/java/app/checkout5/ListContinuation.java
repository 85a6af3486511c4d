/*
 * Carries the state of a suspended PickupPointRepository.saveZippedPickupPoints, including a List
 * held in items. On resume, invokeSuspend saves the result, sets the sign bit of label and
 * re-enters the method with a null first argument.
 */
package app.checkout5;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListContinuation extends ContinuationImpl {
    public List items;
    public Object result;
    public int label;
    public final PickupPointRepository owner;

    public ListContinuation(PickupPointRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.saveZippedPickupPoints(null, this);
    }
}
