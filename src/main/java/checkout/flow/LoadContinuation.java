package checkout.flow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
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
    // The high bit has been set, so load resumes here instead of starting over.
    Object object = owner.load(null, null, null, 0, this);
    // The suspension marker must pass up unwrapped, as a finished value does.
    if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return object;
    }
    return object;
  }
}
