/*
 * Resume state for SearchCategoriesRepository.fetch: when resumed it records the result, turns on
 * the sign bit of label and calls fetch again with itself as the only argument, returning what
 * fetch returns.
 */
package app.home;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateFlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SearchCategoriesRepository this$0;

    public StateFlowContinuation(SearchCategoriesRepository searchCategoriesRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = searchCategoriesRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetch(this);
    }
}
