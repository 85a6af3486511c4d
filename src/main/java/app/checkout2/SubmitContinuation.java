/*
 * Resumption record for the static CheckoutViewModel.submit. invokeSuspend saves the resumed
 * value, sets the top bit of label and calls submit(viewModel, this) again.
 */
package app.checkout2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubmitContinuation extends ContinuationImpl  {

	public Object result;
	public int label;
	public final CheckoutViewModel viewModel;

	public SubmitContinuation(CheckoutViewModel viewModel, ContinuationImpl continuation) {
		super(continuation);
		this.viewModel = viewModel;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// marks this call as a resumption
		label |= Integer.MIN_VALUE;
		return CheckoutViewModel.submit(viewModel, this);
	}
}
