/*
 * Continuation that, on resume, saves the value in result, sets the sign bit of label and calls
 * CartViewModel.savePromoCode with null and itself, returning that result; monitor is a public
 * slot not used here.
 */
package cart;

import app.analytics2.Monitor;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EntryContinuation extends ContinuationImpl {
    public EntryContinuation(final CartViewModel e, ContinuationImpl cont) {
        super(cont);
        this.this$0 = e;
    }

    public Monitor monitor;
    public Object result;
    public int label;
    public final CartViewModel this$0;

    @Override
    public final Object invokeSuspend(Object res) {
        this.result = res;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.savePromoCode(null, this);
    }
}
