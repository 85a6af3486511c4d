/*
 * Resume state for a suspended AddressMapper.emit call: on resume it saves the value and calls
 * emit again with itself, passing null as the first argument.
 */
package app.address;

import app.account.AddressMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final AddressMapper this$0;

   public EmitContinuation(AddressMapper mapper, Continuation completion) {
      super(completion);
      this.this$0 = mapper;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks that call as a resume.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.emit(null, this);
   }
}
