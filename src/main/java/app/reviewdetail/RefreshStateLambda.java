/*
 * A suspend lambda that marks the DataState held in a StateHolder's MutableStateFlow as
 * refreshing. invokeSuspend reads the current value and asks DataStateKt.withRefreshingOrNull for
 * a refreshing copy. If that call returns null, it stops without writing anything. Otherwise it
 * swaps the copy in with compareAndSet and then calls onUpdated on the holder.
 */
package app.reviewdetail;

import com.evvolio.android.data.model.DataState;
import com.evvolio.android.data.model.DataStateKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

import results.ResultHelpers;

public final class RefreshStateLambda extends SuspendLambda implements Function1<Object, Object> {
    // synthetic fields
    public final StateHolder holder;
    
    public RefreshStateLambda(StateHolder holder, Continuation cont) {
        super(1, cont);
        this.holder = holder;
    }
    
    @Override
    public final Continuation create(Continuation cont) {
        return new RefreshStateLambda(holder, cont);
    }
    
    @Override
    public final Object invoke(Object cont) {
        // Builds a fresh copy bound to the given continuation and runs its body at once. The body
        // has no suspension point, so Unit is returned directly.
        RefreshStateLambda lambda = (RefreshStateLambda) create((Continuation) cont);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }
    
    @Override
    public final Object invokeSuspend(Object arg) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before any state is touched.
        ResultHelpers.throwOnFailure(arg);
        // If another writer changes the flow between getValue and compareAndSet, the swap fails
        // and the loop reads the value again. The refreshing copy is therefore always built from
        // the latest state, and onUpdated runs only after a swap succeeds.
        while (true) {
            StateHolder stateHolder = this.holder;
            MutableStateFlow flow = stateHolder.flow;
            Object value = flow.getValue();
            DataState dataState = DataStateKt.withRefreshingOrNull(((DataState) value));
            if (dataState == null)
                break;
            if (flow.compareAndSet(value, dataState)) {
                stateHolder.onUpdated();
                break;
            }
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
