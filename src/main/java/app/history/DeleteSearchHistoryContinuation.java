/*
 * Holds the suspended state of one SearchHistoryRepository.deleteSearchHistory call, so that the
 * call can resume after suspending.
 */
package app.history;

import com.evvolio.android.network.model.DeleteProductFromSearchHistoryRequest;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteSearchHistoryContinuation extends ContinuationImpl {
    /**
     * The request being deleted, kept here so it outlives the suspension.
     */
    public DeleteProductFromSearchHistoryRequest request;
    public int label;
    public Object result;
    public final SearchHistoryRepository this$0;

    public DeleteSearchHistoryContinuation(SearchHistoryRepository searchHistoryRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = searchHistoryRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks label before control goes back to deleteSearchHistory. The
        // null request argument is passed because the call is given this continuation, which
        // carries request and result.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.deleteSearchHistory(null, this);
    }
}
