/*
 * Frame for SwitchingCollector.emit. Besides result and label, it has a FlowCollector slot for
 * state held across a suspension. invokeSuspend records the resumed value, sets label's high bit
 * and calls emit again with null and itself.
 */
package app.debug;

import app.bottomsheet.SwitchingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitStateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public FlowCollector collector;
    public final SwitchingCollector switchingCollector;

    public EmitStateContinuation(SwitchingCollector switchingCollector, Continuation continuation) {
        super(continuation);
        this.switchingCollector = switchingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.switchingCollector.emit(null, this);
    }
}
