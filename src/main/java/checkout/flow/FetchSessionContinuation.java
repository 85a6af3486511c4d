/*
 * Carries the state of a suspended CheckoutFlow.fetchSession call, with the same saved fields as
 * the fetchConfig continuation. invokeSuspend records the resumed value in result before
 * re-entering fetchSession, which gets this continuation and null or 0 for the rest.
 */
package checkout.flow;

import api.ApiOptions;
import session.CheckoutSession;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchSessionContinuation extends ContinuationImpl {
    public CheckoutFlow step;
    public CheckoutSession session;
    public ApiOptions config;
    public int attempt;

    public Object result;
    public int label;
    public final CheckoutFlow owner;

    public FetchSessionContinuation(CheckoutFlow owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.fetchSession(null, null, 0, this);
    }
}
