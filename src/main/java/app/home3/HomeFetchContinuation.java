/*
 * Holds the suspended state of HomeViewModel.loadRecentProducts. invokeSuspend keeps the resumed
 * value in result, sets the sign bit of label as the resume flag, and calls the static method
 * again with the view model and itself.
 */
package app.home3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HomeFetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final HomeViewModel viewModel;

    public HomeFetchContinuation(HomeViewModel homeViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return HomeViewModel.loadRecentProducts(this.viewModel, this);
    }
}
