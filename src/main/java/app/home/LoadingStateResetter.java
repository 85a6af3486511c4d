/*
 * Moves the search view model's dataState into its loading form and, once stored, starts the
 * overview load in the view model's scope. The loading value is always recomputed from the value
 * just reread, so a lost compare-and-set never writes a form built from a stale state. When the
 * current state has no loading form, nothing is written or launched. The body never suspends and
 * returns Unit after at most one launch.
 */
package app.home;

import androidx.lifecycle.ViewModelKt;

import com.evvolio.android.data.model.DataState;
import com.evvolio.android.data.model.DataStateKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class LoadingStateResetter extends SuspendLambda implements Function1<Object, Object> {
    public final SearchViewModel $viewModel;

    @Override
    public final Object invoke(Object obj) {
        // Each call runs a new instance made by create for the given continuation, starting it
        // with Unit as the input.
        return ((LoadingStateResetter) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    public LoadingStateResetter(SearchViewModel searchViewModel, Continuation continuation) {
        super(1, continuation);
        this.$viewModel = searchViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new LoadingStateResetter(this.$viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        while (true) {
            SearchViewModel searchViewModel = this.$viewModel;
            MutableStateFlow mutableStateFlow = searchViewModel.dataState;
            Object value = mutableStateFlow.getValue();
            // A null here means the flow is left untouched and no load starts.
            DataState loadingState = DataStateKt.toLoadingOrNull((DataState) value);
            if (loadingState != null) {
                // Retry until the loading state is stored, then start the load
                if (!mutableStateFlow.compareAndSet(value, loadingState)) {
                    continue;
                }
                // launch returns at once, so this method does not wait for LoadOverviewCoroutine
                // to finish.
                BuildersKt.launch(ViewModelKt.getViewModelScope(searchViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new LoadOverviewCoroutine(searchViewModel).invoke(continuation));
            }
            return Unit.INSTANCE;
        }
    }
}
