/*
 * Holds the suspended state of SearchViewModel.submit: a SearchParams, a SearchState, an int
 * attempt and a saved view model. invokeSuspend stores the resumed value, sets label's top bit and
 * calls submit with a null first argument and this continuation.
 */
package checkout.flow;

import search.SearchParams;
import state.SearchState;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubmitContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public SearchParams request;
  public SearchState session;
  public int attempt;
  public SearchViewModel savedOwner;
  public final SearchViewModel owner;

  public SubmitContinuation(SearchViewModel owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    label |= 0x80000000;
    return owner.submit(null, this);
  }
}
