/*
 * Resumption object for w.z_2.c: each resume stores the value in result, sets the top bit of
 * resumeState and calls owner.c again with a null argument and itself. delegate and tag are not
 * set here.
 */
package app.presentation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public w.z_2 delegate;
    public String tag;
    public Object result;
    public int resumeState;
    public final w.z_2 owner;

    @Override
    public Object invokeSuspend(Object data) {
        this.result = data;
        this.resumeState |= Integer.MIN_VALUE;
        return owner.c(null, this);
    }

    public LoadContinuation(w.z_2 owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }
}
