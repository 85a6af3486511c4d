package app.catalog;


import androidx.lifecycle.ViewModelKt;

import app.analytics.AnalyticsEvent;
import app.analytics.EventLogger;

import app.flow3.BaseScreenState;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Coroutine that logs the screen-loaded event, sets the state's first flag to true, then starts
 * CategoriesLoader through BuildersKt.launch.
 */
public final class SearchScreenLoader extends mh.i_2 implements vh.m {

    public final SearchViewModel viewModel;

    public SearchScreenLoader(SearchViewModel searchViewModel, kh.c_2 continuation) {
        super(2, continuation);
        this.viewModel = searchViewModel;
    }

    @Override
    public final kh.c_2 create(Object scope, kh.c_2 continuation) {
        return new SearchScreenLoader(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SearchScreenLoader) create((CoroutineScope) scope, (kh.c_2) continuation)).invokeSuspend(fh.B_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        lh.a_2 coroutineSingletons = lh.a_2.COROUTINE_SUSPENDED;
        H4.s_2.i0(result);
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
        return fh.B_2.a;
    }
}
