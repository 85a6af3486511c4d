/*
 * Holds the suspended state of HomeViewModel.applyMarketplaceCountry. On resume, invokeSuspend
 * stores the result, sets the sign bit of label (the resume flag under Kotlin's coroutine
 * convention) and re-enters that method with itself.
 */
package app.home3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HomeAwaitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final HomeViewModel viewModel;

    public HomeAwaitContinuation(HomeViewModel homeViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.applyMarketplaceCountry(this);
    }
}
