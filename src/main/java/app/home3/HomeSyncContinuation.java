/*
 * Holds the suspended state of HomeViewModel.loadCartItemQuantity, with a Monitor slot, L$0, that
 * invokeSuspend leaves alone. On resume it saves the result, sets the sign bit of label as the
 * resume flag, and re-enters the method.
 */
package app.home3;

import app.analytics2.Monitor;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HomeSyncContinuation extends ContinuationImpl {
    public Monitor L$0;
    public Object result;
    public int label;
    public final HomeViewModel viewModel;

    public HomeSyncContinuation(HomeViewModel homeViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return HomeViewModel.loadCartItemQuantity(this.viewModel, this);
    }
}
