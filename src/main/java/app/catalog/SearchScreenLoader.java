/*
 * Coroutine body run when the search screen loads. It logs SearchScreenLoaded, sets the first
 * field of the view model's BaseScreenState to true, and then hands a new CategoriesLoader for the
 * same view model to E_2.y. The analytics event is logged before the state changes, and the loader
 * is started only after the state update has gone through.
 */
package app.catalog;

import Vi.B_2;
import Vi.E_2;

import Yi.H0_2;

import androidx.lifecycle.s0_2;

import app.analytics.AnalyticsEvent;
import app.analytics.EventLogger;

import app.flow3.BaseScreenState;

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
        // Each call builds a fresh instance through create before running the body, so instances
        // keep no state between runs.
        return ((SearchScreenLoader) create((B_2) scope, (kh.c_2) continuation)).invokeSuspend(fh.B_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        lh.a_2 coroutineSingletons = lh.a_2.COROUTINE_SUSPENDED;
        H4.s_2.i0(result);
        SearchViewModel searchViewModel = this.viewModel;
        EventLogger.logEventWithNoParams(searchViewModel.analytics, AnalyticsEvent.SearchScreenLoaded);
        H0_2 mutableStateFlow;
        Object value;
        // Set the first state flag, retrying on concurrent updates.
        do {
            mutableStateFlow = searchViewModel.state;
        } while (!mutableStateFlow.j(value = mutableStateFlow.getValue(), BaseScreenState.copy$default((BaseScreenState) value, true, null, null, 6)));
        E_2.y(s0_2.j(searchViewModel), null, null, new CategoriesLoader(searchViewModel, null), 3);
        return fh.B_2.a;
    }
}
