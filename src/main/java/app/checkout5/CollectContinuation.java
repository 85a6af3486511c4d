/*
 * Holds the saved state of a suspended call that ContinuationOwner.onCollect drives. On resume,
 * invokeSuspend stores the result, sets the sign bit of label and calls onCollect again with this
 * object.
 */
package app.checkout5;

import app.tasks.ContinuationOwner;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public ej.d_2 lock;
    public Object result;
    public int label;
    public final ContinuationOwner owner;

    public CollectContinuation(ContinuationOwner owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.onCollect(this);
    }
}
