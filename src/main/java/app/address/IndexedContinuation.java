package app.address;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for a suspended AddressRepository.findAddressById call. I$0 keeps an int across the
 * suspension point.
 */
public final class IndexedContinuation extends ContinuationImpl {
   public int I$0;
   public Object result;
   public int label;
   public final AddressRepository this$0;

   public IndexedContinuation(AddressRepository repository, ContinuationImpl completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks this call to findAddressById as a resume of the suspended one.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.findAddressById(null, 0, this);
   }
}
