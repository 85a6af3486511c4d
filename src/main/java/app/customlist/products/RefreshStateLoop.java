/*
 * Coroutine body that marks the custom list's products as refreshing and then asks the view model
 * to reload them. It derives the refreshing form with DataStateKt.withRefreshingOrNull and stores
 * it in the view model's state flow with compareAndSet. It calls refresh only after that store
 * succeeds.
 */
package app.customlist.products;

import app.customlist.CustomListProductsState;

import com.evvolio.android.data.model.DataState;
import com.evvolio.android.data.model.DataStateKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class RefreshStateLoop extends SuspendLambda implements Function1<Object, Object> {

    public final CustomListProductsViewModel viewModel;

    public RefreshStateLoop(CustomListProductsViewModel customListProductsViewModel, Continuation continuation) {
        super(1, continuation);
        this.viewModel = customListProductsViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new RefreshStateLoop(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((RefreshStateLoop) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CustomListProductsViewModel customListProductsViewModel = this.viewModel;
        MutableStateFlow mutableStateFlow = customListProductsViewModel.state;
        // Retry until the refreshing state is stored, then reload.
        while (true) {
            Object value = mutableStateFlow.getValue();
            CustomListProductsState customListProductsState = (CustomListProductsState) value;
            DataState dataStateWithRefreshingOrNull = DataStateKt.withRefreshingOrNull(customListProductsState.products);
            // A null result leaves the state untouched and skips refresh, so nothing is reloaded.
            if (dataStateWithRefreshingOrNull != null) {
                // Bit 1 of mask 13 is clear, so only the second field takes the refreshing
                // DataState and the rest keep their values. A failed compareAndSet means another
                // writer changed the state, so the loop reads it again.
                if (!mutableStateFlow.compareAndSet(value, CustomListProductsState.copy$default(customListProductsState, null, dataStateWithRefreshingOrNull, null, 13))) {
                    continue;
                }
                // Reached at most once per run, after the store, so the refreshing state is
                // already visible when reloading starts.
                customListProductsViewModel.refresh();
            }
            return Unit.INSTANCE;
        }
    }
}
