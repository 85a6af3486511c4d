/*
 * A two-argument suspend action over a CoroutineScope and a Continuation. It tells its
 * HomeViewModel to start loading with LoadType.Reopen and then completes with Unit.
 */
package app.home3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class HomeReopenAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel this$0;

    public HomeReopenAction(HomeViewModel homeViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = homeViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is not kept; each copy holds only the view model and the new
        // continuation.
        return new HomeReopenAction(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The arguments are cast to CoroutineScope and Continuation, so other types throw
        // ClassCastException.
        return ((HomeReopenAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here, so startLoading runs only on success.
        ResultKt.throwOnFailure(obj);
        this.this$0.startLoading(LoadType.Reopen);
        return Unit.INSTANCE;
    }
}
