/*
 * Wraps a plain action as a coroutine body that takes a scope and runs the action once each time
 * it starts; it never suspends and completes with Unit.
 */
package app.checkout.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Runs the captured action once when the coroutine starts.
public final class RunActionSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Function0 $action;

   public RunActionSuspendLambda(Function0 action, Continuation continuation) {
      super(2, continuation);
      this.$action = action;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // Each start gets a fresh instance that shares the same action, because a suspend lambda
      // keeps its run state per instance.
      return new RunActionSuspendLambda(this.$action, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((RunActionSuspendLambda) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A resume that carries a failure rethrows here, so the action does not run in that case.
      ResultKt.throwOnFailure(result);
      this.$action.invoke();
      return Unit.INSTANCE;
   }
}
