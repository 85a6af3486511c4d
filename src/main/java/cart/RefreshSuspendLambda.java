/*
 * One-argument suspend lambda that asks its CartViewModel to refresh the cart. create copies the
 * owner into a fresh instance bound to the given continuation. invoke builds such an instance and
 * runs its body directly. invokeSuspend rethrows a failed result, then calls refreshCart and
 * returns Unit.INSTANCE without suspending.
 */
package cart;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

public final class RefreshSuspendLambda extends SuspendLambda implements Function1<Object, Object> {
    public RefreshSuspendLambda(final CartViewModel vm, Continuation cont) {
        super(1, cont);
        this.owner = vm;
    }

    public final CartViewModel owner;

    @Override
    public final Continuation create(Continuation cont) {
        return new RefreshSuspendLambda(owner, cont);
    }

    @Override
    public final Object invoke(Object cont) {
        RefreshSuspendLambda lambda = (RefreshSuspendLambda) this.create((Continuation) cont);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend here always ends by returning Unit.INSTANCE, so its result is dropped and unit
        // is returned.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object res) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If res carries a failure, its exception is thrown here and refreshCart is skipped.
        ResultKt.throwOnFailure(res);
        this.owner.refreshCart();
        return Unit.INSTANCE;
    }
}
