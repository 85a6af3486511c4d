/*
 * Resume state for a suspended UserAddressesLoader.fetch call: on resume it saves the value and
 * calls fetch again, passing itself as the continuation.
 */
package app.address;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AddressContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final UserAddressesLoader this$0;

   public AddressContinuation(UserAddressesLoader loader, Continuation completion) {
      super(completion);
      this.this$0 = loader;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks that call as a resume, not a new start.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.fetch(this);
   }
}
