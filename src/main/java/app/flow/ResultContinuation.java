package app.flow;

import app.analytics.AnalyticsLogger;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for a suspended AnalyticsLogger.send call. The result field receives the resumed
 * value, and label records the step reached.
 */
public final class ResultContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final AnalyticsLogger this$0;

   public ResultContinuation(AnalyticsLogger logger, ContinuationImpl completion) {
      super(completion);
      this.this$0 = logger;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit tells the resumed call that it is re-entering its state machine.
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.this$0.send(null, null, this);
      // The outcome, the suspension marker included, is returned as it is.
      return outcome;
   }
}
