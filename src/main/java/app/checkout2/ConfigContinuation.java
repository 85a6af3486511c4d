/*
 * Keeps the suspended state of CheckoutViewModel.loadConfig across a suspension: result, label and
 * the config slot live here. invokeSuspend records the resumed value, sets the top bit of label
 * and re-enters loadConfig(false, this).
 */
package app.checkout2;

import com.evvolio.android.data.model.CheckoutConfigResponse;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigContinuation extends ContinuationImpl  {

	public CheckoutConfigResponse config;
	public Object result;
	public int label;
	public final CheckoutViewModel viewModel;

	public ConfigContinuation(CheckoutViewModel viewModel, ContinuationImpl continuation) {
		super(continuation);
		this.viewModel = viewModel;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// marks this call as a resumption
		this.label |= Integer.MIN_VALUE;
		CheckoutViewModel owner = viewModel;
		return owner.loadConfig(false, this);
	}
}
