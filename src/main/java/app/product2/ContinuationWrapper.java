/*
 * Continuation used by the suspending ProductViewModel.fetchProduct. On resume, it stores the
 * result, marks label and calls fetchProduct again with itself.
 */
package app.product2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {
    public Object result;
    public final ProductViewModel viewModel;
    public int label;

    public ContinuationWrapper(final ProductViewModel viewModel, final ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets the sign bit of label while keeping its lower bits.
        this.label |= Integer.MIN_VALUE;
        return ProductViewModel.fetchProduct(this.viewModel, null, false, this);
    }
}
