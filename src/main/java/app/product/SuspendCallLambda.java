/*
 * A one-argument suspend lambda that calls reload on its AddProductViewModel and completes with
 * Unit. create builds a fresh copy bound to a new continuation. invoke runs the body on that copy
 * at once.
 */
package app.product;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

public final class SuspendCallLambda extends SuspendLambda implements Function1<Object, Object> {
    public final AddProductViewModel owner;

    public SuspendCallLambda(AddProductViewModel addProductViewModel, Continuation continuation) {
        super(1, continuation);
        this.owner = addProductViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new SuspendCallLambda(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        // The copy, not this instance, runs the body, so each invoke starts from a new lambda
        // state.
        SuspendCallLambda suspendCallLambda = (SuspendCallLambda) create((Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The value from invokeSuspend is discarded and Unit returned. The body calls only the
        // plain method reload and cannot suspend, so its result is always Unit.
        suspendCallLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resumed value carries a failure, it is rethrown here and reload is not called.
        ResultKt.throwOnFailure(result);
        this.owner.reload();
        return Unit.INSTANCE;
    }
}
