/*
 * Resumption record for CheckoutViewModel.fetch. index, item and selection are slots that fetch
 * can use to carry its locals across a suspension. invokeSuspend stores the resumed value, flags
 * label and calls fetch(0, this) again.
 */
package app.checkout2;

import app.addressselection.AddressSelection;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl  {

	public int index;
	public Object item;
	public AddressSelection selection;
	public Object result;
	public int label;
	public final CheckoutViewModel viewModel;

	public FetchContinuation(CheckoutViewModel viewModel, ContinuationImpl continuation) {
		super(continuation);
		this.viewModel = viewModel;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// marks this call as a resumption
		this.label |= Integer.MIN_VALUE;
		return viewModel.fetch(0, this);
	}
}
