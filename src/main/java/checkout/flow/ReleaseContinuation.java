/*
 * Resume hook for SearchViewModel.release, with savedOwner as a slot apart from the final owner it
 * calls. invokeSuspend stores the value and re-enters release.
 */
package checkout.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReleaseContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public SearchViewModel savedOwner;
    public final SearchViewModel owner;

    public ReleaseContinuation(SearchViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in 0x80000000 sets only the top bit, so the lower bits of label stay as they were.
        this.label |= 0x80000000;
        return owner.release(this);
    }
}
