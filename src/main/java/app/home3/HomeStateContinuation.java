/*
 * Holds the suspended state of HomeViewModel.loadHome, with an Object slot L$0 and a boolean slot
 * Z$0. On resume it stores the result, sets the sign bit of label as the resume flag, and
 * re-enters loadHome with null as the middle argument.
 */
package app.home3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HomeStateContinuation extends ContinuationImpl {
    public Object L$0;
    public boolean Z$0;
    public Object result;
    public int label;
    public final HomeViewModel viewModel;

    public HomeStateContinuation(HomeViewModel homeViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return HomeViewModel.loadHome(this.viewModel, null, this);
    }
}
