package app.flow;

import app.analytics.AnalyticsLogger;

import app.api.ApiRequest;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

/**
 * Resume state for a suspended AnalyticsLogger.execute call. L$0 to L$2 keep the logger, request
 * and callback alive across a suspension point.
 */
public final class CollectContinuation extends ContinuationImpl {
   public AnalyticsLogger L$0;
   public ApiRequest L$1;
   public Function1 L$2;
   public int label;
   public Object result;
   public final AnalyticsLogger this$0;

   public CollectContinuation(AnalyticsLogger logger, ContinuationImpl completion) {
      super(completion);
      this.this$0 = logger;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit tells the resumed call that it is re-entering its state machine.
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.this$0.execute(null, null, this);
      // The outcome, the suspension marker included, is returned as it is.
      return outcome;
   }
}
