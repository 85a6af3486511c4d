/*
 * Saved state for a suspended CheckoutFlow.fetchConfig call: the fields keep its locals across the
 * suspension, and label marks where it resumes. On resume, fetchConfig is called again with this
 * continuation, and null and 0 for its other arguments.
 */
package checkout.flow;

import api.ApiOptions;
import session.CheckoutSession;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchConfigContinuation extends ContinuationImpl {
    public CheckoutFlow step;
    public CheckoutSession session;
    public ApiOptions config;
    public int attempt;
    public Object result;
    public int label;
    public final CheckoutFlow owner;

    public FetchConfigContinuation(CheckoutFlow owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.fetchConfig(null, null, 0,
                null, this);
    }
}
