/*
 * Wraps a profile reload as a one-argument suspend lambda. invoke builds a fresh copy bound to the
 * given continuation and runs it. That copy rethrows any failure result, then calls
 * ProfileViewModel.reloadProfile and completes without suspending.
 */
package profile;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class RefreshSuspendLambda extends SuspendLambda implements Function1<Object, Object> {
    public final ProfileViewModel owner;

    public RefreshSuspendLambda(ProfileViewModel profileViewModel, Continuation continuation) {
        super(1, continuation);
        this.owner = profileViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // A new instance for each call keeps each run's coroutine state separate while sharing the
        // same view model.
        return new RefreshSuspendLambda(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((RefreshSuspendLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, so reloadProfile runs only on success.
        ResultKt.throwOnFailure(obj);
        this.owner.reloadProfile();
        return Unit.INSTANCE;
    }
}
