/*
 * Resumption record for the static CheckoutViewModel.pay. invokeSuspend stores the resumed value
 * in result, sets the top bit of label and re-enters pay with the view model and this record.
 * InvalidPaymentMethodException and PaymentFailedException propagate to whoever resumes it.
 */
package app.checkout2;

import com.evvolio.android.ui.checkout.cardpayment.InvalidPaymentMethodException;
import com.evvolio.android.ui.checkout.cardpayment.PaymentFailedException;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PayContinuation extends ContinuationImpl  {

	public Object result;
	public int label;
	public final CheckoutViewModel viewModel;

	public PayContinuation(CheckoutViewModel viewModel, ContinuationImpl continuation) {
		super(continuation);
		this.viewModel = viewModel;
	}

	@Override
	public final Object invokeSuspend(Object result) throws InvalidPaymentMethodException, PaymentFailedException {
		this.result = result;
		// marks this call as a resumption
		label |= Integer.MIN_VALUE;
		return CheckoutViewModel.pay(viewModel, this);
	}
}
