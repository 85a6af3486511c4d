/*
 * Continuation for CollectorAdapter.emit. When resumed it keeps the incoming value in result, sets
 * the top bit of label to mark re-entry, and calls emit with null and this frame.
 */
package app.debug;

import app.flow.CollectorAdapter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SetEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CollectorAdapter adapter;

    public SetEmitContinuation(CollectorAdapter collectorAdapter, Continuation continuation) {
        super(continuation);
        this.adapter = collectorAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.adapter.emit(null, this);
    }
}
