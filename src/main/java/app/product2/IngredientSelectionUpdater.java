package app.product2;

import androidx.compose.foundation.lazy.LazyListState;
import app.flow3.BaseScreenState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.product3.ProductScreenState;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;


/**
 * This coroutine writes the list's current position into the product screen state held by
 * viewModel.
 */
public final class IngredientSelectionUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProductDetailsViewModel viewModel;
    public final LazyListState listState;

    public IngredientSelectionUpdater(final ProductDetailsViewModel viewModel, final LazyListState listState, final Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.listState = listState;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new IngredientSelectionUpdater(this.viewModel, this.listState, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final IngredientSelectionUpdater ingredientSelectionUpdater = (IngredientSelectionUpdater) this.create((CoroutineScope) o, (Continuation) o2);
        final Unit instance = Unit.INSTANCE;
        ingredientSelectionUpdater.invokeSuspend(instance);
        return instance;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        // The position is read once, before the loop, so every retry stores the same value even if
        // the list scrolls in the meantime.
        final int position = this.listState.d.b.h();
        final ProductDetailsViewModel viewModel = this.viewModel;
        MutableStateFlow stateFlow;
        Object value;
        BaseScreenState current;
        // Retries until the state update is applied without a concurrent change.
        do {
            // The state is read again on each pass, so the compare always uses the latest value.
            stateFlow = viewModel.state;
            value = stateFlow.getValue();
            // This assumes the screen data is a ProductScreenState. Any other data type throws
            // ClassCastException.
            current = (BaseScreenState) value;
        } while (!stateFlow.compareAndSet(value, BaseScreenState.copy(current, false, null, ProductScreenState.copy((ProductScreenState) current.data, null, null, null, position, false, false, false, null, 8175), 3)));
        return Unit.INSTANCE;
    }
}
