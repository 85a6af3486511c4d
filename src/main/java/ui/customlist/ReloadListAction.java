/*
 * Suspend lambda that asks the custom lists view model to refresh. Each invoke builds a fresh
 * instance through create and runs it at once; it never suspends and returns Unit.
 */
package ui.customlist;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import kotlin.ResultKt;

public final class ReloadListAction extends SuspendLambda implements Function1<Object, Object> {
    public final CustomListsViewModel viewModel;

    public ReloadListAction(CustomListsViewModel viewModel, Continuation continuation) {
        super(1, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ReloadListAction(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((ReloadListAction) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in on resume is rethrown here, so refresh is not reached.
        ResultKt.throwOnFailure(result);
        viewModel.refresh();
        return Unit.INSTANCE;
    }
}
