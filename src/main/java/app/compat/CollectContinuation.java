/*
 * Keeps the suspended state of ResultCollector.collect, including a j0_2 value, until that call
 * resumes.
 */
package app.compat;

import Vi.j0_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public j0_2 L$0;
    public int label;
    public Object result;
    public final ResultCollector this$0;

    public CollectContinuation(ResultCollector resultCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = resultCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the continuation as being resumed
        this.label |= 0x80000000;
        // On resume, collect is re-entered with null as its first argument and with this
        // continuation so it can continue from label.
        return this.this$0.collect(null, this);
    }
}
