/*
 * Continuation that, on resume, stores the value in result, sets the sign bit of label and calls
 * CartItemCountRepository.refreshItemCount with itself, returning what that call returns; monitor
 * and repository are public slots this class never reads or writes.
 */
package cart;

import app.analytics2.Monitor;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReloadContinuation extends ContinuationImpl {
    public ReloadContinuation(final CartItemCountRepository cr, ContinuationImpl cont) {
        super(cont);
        this.this$0 = cr;
    }

    public Monitor monitor;
    public CartItemCountRepository repository;
    public Object result;
    public int label;
    public final CartItemCountRepository this$0;

    @Override
    public final Object invokeSuspend(Object res) {
        this.result = res;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshItemCount(this);
    }
}
