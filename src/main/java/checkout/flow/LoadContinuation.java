/*
 * Resume hook for SearchViewModel.load that keeps only the resumed value and label. invokeSuspend
 * calls load with this continuation, and null or 0 for its other four arguments.
 */
package checkout.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public final SearchViewModel owner;
  public LoadContinuation(SearchViewModel owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    label |= 0x80000000;
    Object object = owner.load(null, null, null, 0, this);
    // The outcome, the suspension marker included, is returned as it is.
    return object;
  }
}
