/*
 * Resumption record for CheckoutViewModel.load, carrying index alongside result and label.
 * invokeSuspend re-enters load(0, this).
 */
package app.checkout2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl  {

	public int index;
	public Object result;
	public int label;
	public final CheckoutViewModel viewModel;

	public LoadContinuation(CheckoutViewModel viewModel, ContinuationImpl continuation) {
		super(continuation);
		this.viewModel = viewModel;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// marks this call as a resumption
		this.label |= Integer.MIN_VALUE;
		// For example, a label of 1 becomes 0x80000001 (-2147483647) before this re-entry.
		return viewModel.load(0, this);
	}
}
