package app.checkout.ui;

import H4.s_2;
import kotlinx.coroutines.CoroutineScope;

// Runs the captured action once when the coroutine starts.
public final class RunActionSuspendLambda extends mh.i_2 implements vh.m {
   public final vh.a_2 $action;

   public RunActionSuspendLambda(vh.a_2 action, kh.c_2 continuation) {
      // Arity 2 matches the two-argument invoke below.
      super(2, continuation);
      this.$action = action;
   }

   @Override
   public final kh.c_2 create(Object value, kh.c_2 continuation) {
      return new RunActionSuspendLambda(this.$action, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // A fresh instance is created on every call, so each start runs the action again.
      return ((RunActionSuspendLambda) this.create((CoroutineScope) scope, (kh.c_2) continuation)).invokeSuspend(fh.B_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      lh.a_2 suspended = lh.a_2.COROUTINE_SUSPENDED;
      s_2.i0(result);
      // Runs synchronously: the coroutine never suspends and completes as soon as the action
      // returns.
      this.$action.invoke();
      return fh.B_2.a;
   }
}
