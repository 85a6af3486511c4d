/*
 * Holds the suspended state of HomeViewModel.loadProfile, including a HomeResponse.Profile slot,
 * L$0, that invokeSuspend leaves untouched. On resume it stores the result, sets the sign bit of
 * label as the resume flag, and re-enters loadProfile.
 */
package app.home3;

import com.evvolio.android.data.model.HomeResponse;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HomeProfileContinuation extends ContinuationImpl {
    public HomeResponse.Profile L$0;
    public Object result;
    public int label;
    public final HomeViewModel viewModel;

    public HomeProfileContinuation(HomeViewModel homeViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadProfile(this);
    }
}
