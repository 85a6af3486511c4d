package app.address;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for a suspended AddressesViewModel.loadAddresses call. Z$0 keeps a boolean across the
 * suspension point.
 */
public final class BusyContinuation extends ContinuationImpl {
   public boolean Z$0;
   public Object result;
   public int label;
   public final AddressesViewModel this$0;

   public BusyContinuation(AddressesViewModel viewModel, ContinuationImpl completion) {
      super(completion);
      this.this$0 = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks this call to loadAddresses as a resume, not a new start.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.loadAddresses(null, false, this);
   }
}
