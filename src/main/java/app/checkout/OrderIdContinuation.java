/*
 * Stores the state of CheckoutPaymentIntentUseCase.fetchGooglePayOrderId while it is suspended,
 * including an OrderId slot kept across the pause.
 */
package app.checkout;

import com.evvolio.android.data.model.OrderId;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OrderIdContinuation extends ContinuationImpl {
    public Object L$0;
    public OrderId L$1;
    public Object result;
    public int label;
    public final CheckoutPaymentIntentUseCase this$0;

    public OrderIdContinuation(CheckoutPaymentIntentUseCase checkoutPaymentIntentUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = checkoutPaymentIntentUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags re-entry, so fetchGooglePayOrderId reuses this object and its stored
        // label instead of starting over.
        this.label |= 0x80000000;
        return this.this$0.fetchGooglePayOrderId(this);
    }
}
