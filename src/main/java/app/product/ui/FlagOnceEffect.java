/*
 * Runs a coroutine body that reads a shared boolean MutableState, may call the stored callback,
 * and then sets the state to true. create copies the captured callback and state into a new
 * instance bound to the given continuation. invoke calls create and then runs invokeSuspend at
 * once. The body never suspends, so each run finishes before invoke returns.
 */
package app.product.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

public final class FlagOnceEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 $onFirstShow;
    public final MutableState $shownState;

    public FlagOnceEffect(Function0 onFirstShow, MutableState shownState, Continuation continuation) {
        super(2, continuation);
        this.$onFirstShow = onFirstShow;
        this.$shownState = shownState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh instance with its own continuation, while all of them share the
        // same state object.
        return new FlagOnceEffect(this.$onFirstShow, this.$shownState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope and the second a Continuation, or the casts
        // throw; the scope is not used otherwise.
        FlagOnceEffect flagOnceEffect = (FlagOnceEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        flagOnceEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure, before any state is read.
        ResultKt.throwOnFailure(obj);
        MutableState shownState = this.$shownState;
        // The callback only runs once the flag was set by an earlier run.
        if (((Boolean) shownState.getValue()).booleanValue()) {
            this.$onFirstShow.invoke();
        }
        // The flag is written on every run, whether or not the callback ran. The check above must
        // stay before this write, or the run that sets the flag would also call the callback.
        shownState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
