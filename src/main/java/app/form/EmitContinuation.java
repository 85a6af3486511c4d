/*
 * Suspension state for PreferencesPromoMapper.emit: resuming stores the result, sets the label's
 * sign bit and calls emit again with a null value and itself as the continuation.
 */
package app.form;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final PreferencesPromoMapper collector;

    public EmitContinuation(PreferencesPromoMapper preferencesPromoMapper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = preferencesPromoMapper;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
