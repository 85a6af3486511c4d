/*
 * Resume state for SearchViewModel.loadWhispers, exposing L$0 and a SearchPayload field L$1
 * besides result and label. On resumption it stores the result, sets label's sign bit and calls
 * loadWhispers again with a null argument and itself.
 */
package app.home;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import searchdata.SearchPayload;

public final class FetchContinuation extends ContinuationImpl {
    public Object L$0;
    public SearchPayload L$1;
    public Object result;
    public int label;
    public final SearchViewModel this$0;

    public FetchContinuation(SearchViewModel searchViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = searchViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SearchViewModel.loadWhispers(this.this$0, null, this);
    }
}
