/*
 * Saves a suspended EmitCollector.emit call. invokeSuspend stores the resumed value and re-enters
 * emit on the same collector with itself.
 */
package app.decryption;

// Suspended state of EmitCollector.emit.
public final class FlowEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final EmitCollector collector;
    public int label;
    public Object result;

    public FlowEmitContinuation(EmitCollector emitCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = emitCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks this entry as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
