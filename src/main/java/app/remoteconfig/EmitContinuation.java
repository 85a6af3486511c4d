/*
 * Resumption object for SwitchingCollector.emit: it saves the resumed value in result, sets the
 * top bit of resumeState and calls owner.emit again with a null value and itself.
 */
package app.remoteconfig;

import app.bottomsheet.SwitchingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public final SwitchingCollector owner;

    @Override
    public Object invokeSuspend(Object data) {
        this.result = data;
        this.resumeState |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }

    public EmitContinuation(SwitchingCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }
}
