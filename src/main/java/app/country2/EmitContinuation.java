package app.country2;

import app.flow.CollectorAdapter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/* Desc: Continuation for the suspending CollectorAdapter.emit call. */

public final class EmitContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final CollectorAdapter owner;

    /* Desc  - Creates a continuation for emit.
       Params - owner: CollectorAdapter that owns this continuation
                completion: calling continuation */
    public EmitContinuation(CollectorAdapter owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    /* Desc  - Resumes emit with the result of the suspended call.
       Params - result: Object */
    public final Object invokeSuspend(Object result) {
        this.result = result;                 // Store result in continuation
        // Integer.MIN_VALUE is the same bit as the 0x80000000 used by the other continuations;
        // label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;      // Set the sign bit of the label
        // The emitted value is passed as null, so it cannot be recovered from this call.
        return owner.emit(null, this);        // Re-enter CollectorAdapter to continue execution
    }
}
