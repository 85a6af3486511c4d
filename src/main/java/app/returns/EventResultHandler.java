/*
 * Turns each return-flow event into one navigation call, as a Kotlin suspend lambda over an
 * AppNavigator. create makes a fresh instance that shares the navigator and stores the event.
 * invoke runs create and then invokeSuspend, which picks a route from the event's type and
 * completes without suspending, returning Unit.
 */
package app.returns;

import app.navigation.destinations.ReturnOtherOptionsBottomSheetDestination;
import app.navigation.destinations.ReturnQuantityBottomSheetDestination;
import app.navigation.destinations.ReturnReasonFormScreenDestination;
import app.navigation2.AppNavigator;
import app.valtafen.Event;
import app.valtafen.FailureEvent;
import app.valtafen.ShowOtherOptions;
import app.valtafen.SuccessEvent;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

 public final class EventResultHandler extends SuspendLambda implements Function2<Object, Object, Object> {

 /**
  * Set only by create and read by invokeSuspend, so the event lives on the instance that invoke
  * builds.
  */
 public Object event;
 public final AppNavigator callback;

 public EventResultHandler(AppNavigator callback, Continuation $completion) {
    super(2, $completion);
    this.callback = callback;
 }

 @Override
 public final Continuation create(Object value, Continuation $completion) {
    EventResultHandler handler = new EventResultHandler(this.callback, $completion);
    handler.event = value;
    return handler;
 }

 /**
  * Casts object to Event before create, so a non-Event argument fails here with
  * ClassCastException.
  */
 @Override
 public final Object invoke(Object object, Object completion) {
    return ((EventResultHandler)this.create((Event)object, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
 }

 @Override
 public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows if the resume value is a failure, before any navigation happens.
    ResultKt.throwOnFailure(result);
    Event current = (Event)this.event;
    if (current instanceof SuccessEvent) {
       AppNavigator navigator = this.callback;
       SuccessEvent success = (SuccessEvent)current;
       // A success opens the quantity bottom sheet with product id, order id and item name. A
       // failure opens the reason form with only the product and order ids.
       navigator.navigate(ReturnQuantityBottomSheetDestination.INSTANCE.createRoute(success.productId, success.orderId, success.itemName), null);
    } else if (current instanceof FailureEvent) {
       AppNavigator navigator = this.callback;
       ReturnReasonFormScreenDestination destination = ReturnReasonFormScreenDestination.INSTANCE;
       FailureEvent failure = (FailureEvent)current;
       navigator.navigate(ReturnReasonFormScreenDestination.createRoute(failure.productId, failure.orderId), null);
    } else {
       // Any other Event subtype throws NoWhenBranchMatchedException, so a new event class needs
       // its own branch here.
       if (!(current instanceof ShowOtherOptions)) {
          throw new NoWhenBranchMatchedException();
       }

       AppNavigator navigator = this.callback;
       ShowOtherOptions options = (ShowOtherOptions)current;
       navigator.navigate(ReturnOtherOptionsBottomSheetDestination.INSTANCE.createRoute(options.url), null);
    }

    return Unit.INSTANCE;
 }
}
