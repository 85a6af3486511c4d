/*
 * Continuation used to re-enter CollectorAdapter.emit. invokeSuspend records the resumed outcome,
 * marks label's top bit as a resumption and passes null plus this frame back to emit.
 */
package app.debug;

import app.flow.CollectorAdapter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CollectorAdapter adapter;

    public CollectEmitContinuation(CollectorAdapter collectorAdapter, Continuation continuation) {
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
