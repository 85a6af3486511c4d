/*
 * Saves a suspended SwitchingCollector.emit call in its index and state fields. invokeSuspend
 * stores the resumed value and re-enters emit with itself.
 */
package app.theme;

import app.bottomsheet.SwitchingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

// Suspended state of SwitchingCollector.emit.
public final class StateEmitContinuation extends ContinuationImpl {
    public Integer index;
    public final SwitchingCollector collector;
    public int label;
    public Object result;
    public FlowCollector state;

    public StateEmitContinuation(SwitchingCollector switchingCollector, Continuation continuation) {
        super(continuation);
        this.collector = switchingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks this entry as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
