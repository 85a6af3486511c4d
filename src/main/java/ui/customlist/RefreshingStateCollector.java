/*
 * Suspend lambda that marks the favorite products in the custom lists state as refreshing and then
 * asks the view model to load products. It writes to the view model's mutableState in a
 * compare-and-set loop, so it retries when another writer changes the state between read and
 * write. create returns a fresh instance bound to the same view model, and invoke runs it at once
 * without suspending.
 */
package ui.customlist;

import app.customlists.CustomListsState;

import com.evvolio.android.data.model.DataState;
import com.evvolio.android.data.model.DataStateKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.ResultKt;

public final class RefreshingStateCollector extends SuspendLambda implements Function1<Object, Object> {
    public final CustomListsViewModel viewModel;

    public RefreshingStateCollector(CustomListsViewModel viewModel, Continuation continuation) {
        super(1, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new RefreshingStateCollector(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((RefreshingStateCollector) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        MutableStateFlow stateFlow = viewModel.mutableState;
        // retries until the state update wins the compare-and-set
        while (true) {
            Object current = stateFlow.getValue();
            CustomListsState state = (CustomListsState) current;
            DataState refreshingProducts = DataStateKt.withRefreshingOrNull(state.getFavoriteProducts());
            // When withRefreshingOrNull returns null, the run ends with the state unchanged and no
            // load started.
            if (refreshingProducts != null) {
                // Only the favorite products change; the other two fields are passed on as they
                // are in state.
                CustomListsState newState = state.copy(refreshingProducts, state.getCustomLists(), state.getMessage());
                // loadProducts is called only after the write succeeds, so a lost race never
                // starts a load; instead the loop reads the newer state and tries again.
                if (stateFlow.compareAndSet(current, newState)) {
                    viewModel.loadProducts();
                    return Unit.INSTANCE;
                }
            } else {
                return Unit.INSTANCE;
            }
        }
    }
}
