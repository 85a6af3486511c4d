/*
 * Holds the saved state of a suspended call that ContinuationOwner.onResult drives, with extra
 * state and lock fields. On resume, invokeSuspend stores the result, sets the sign bit of label
 * and calls onResult with itself.
 */
package app.checkout5;

import app.tasks.ContinuationOwner;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object state;
    public ej.d_2 lock;
    public Object result;
    public int label;
    public final ContinuationOwner owner;

    public ResultContinuation(ContinuationOwner owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.onResult(this);
    }
}
