/*
 * Coroutine body that, when run, wraps state in a TermsAndConditionsResult and hands it to
 * store.navigateBack, returning Unit without suspending.
 */
package app.state;

import android.os.Parcelable;

import com.ramcosta.composedestinations.result.ResultBackNavigator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import terms.TermsAndConditionsResult;

public final class StateSaver extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ResultBackNavigator store;
    public final Parcelable state;

    public StateSaver(ResultBackNavigator store, Parcelable state, Continuation continuation) {
        super(2, continuation);
        this.store = store;
        this.state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new StateSaver(store, state, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a fresh instance with the same store and state, bound to the given
        // continuation, and runs it at once; scope must be a CoroutineScope or the cast fails.
        return ((StateSaver) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown, so navigateBack is not reached.
        ResultKt.throwOnFailure(result);

        // The first argument is always false here, whatever state holds.
        TermsAndConditionsResult data = new TermsAndConditionsResult(false, this.state);
        store.navigateBack(data);

        return Unit.INSTANCE;
    }
}
