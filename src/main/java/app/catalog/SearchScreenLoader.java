package app.catalog;


import androidx.lifecycle.ViewModelKt;

import app.analytics.AnalyticsEvent;
import app.analytics.EventLogger;

import app.flow3.BaseScreenState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Coroutine that logs the screen-loaded event, sets the state's first flag to true, then starts
 * CategoriesLoader through BuildersKt.launch.
 */
public final class SearchScreenLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SearchViewModel viewModel;

    public SearchScreenLoader(SearchViewModel searchViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = searchViewModel;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new SearchScreenLoader(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SearchScreenLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        SearchViewModel searchViewModel = this.viewModel;
        EventLogger.logEventWithNoParams(searchViewModel.analytics, AnalyticsEvent.SearchScreenLoaded);
        MutableStateFlow mutableStateFlow;
        Object value;
        // Set the first state flag, retrying on concurrent updates.
        do {
            mutableStateFlow = searchViewModel.state;
        } while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(), BaseScreenState.copy$default((BaseScreenState) value, true, null, null, 6)));
        // Started only after the flag is stored, so the state already shows it when category
        // loading begins.
        BuildersKt.launch(ViewModelKt.getViewModelScope(searchViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CategoriesLoader(searchViewModel, null));
        return Unit.INSTANCE;
    }
}
