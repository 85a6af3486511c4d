/*
 * Saves a suspended CollectorAdapter.emit call. invokeSuspend stores the resumed value, sets the
 * sign bit of label to mark a resumption and re-enters emit with itself.
 */
package app.decryption;

import app.checkout2.CollectorAdapter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended state of CollectorAdapter.emit.
public final class CollectContinuation extends ContinuationImpl {
    public final CollectorAdapter collector;
    public int label;
    public Object result;

    public CollectContinuation(CollectorAdapter collectorAdapter, Continuation continuation) {
        super(continuation);
        this.collector = collectorAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Whatever emit returns is passed back as it is, including the suspension marker.
        return this.collector.emit(null, this);
    }
}
