/*
 * Holds the suspended state of HomeViewModel.runTracedRequest, with a Monitor slot, L$0. On
 * resume, invokeSuspend stores the result, sets the sign bit of label as the resume flag, and
 * re-enters runTracedRequest with null for both leading arguments.
 */
package app.home3;

import app.analytics2.Monitor;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HomeUpdateContinuation extends ContinuationImpl {
    public Monitor L$0;
    public Object result;
    public int label;
    public final HomeViewModel viewModel;

    public HomeUpdateContinuation(HomeViewModel homeViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.runTracedRequest(null, null, this);
    }
}
