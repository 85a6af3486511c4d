/*
 * Keeps the suspended state of CheckoutPaymentIntentUseCase.createGooglePayPaymentIntent, with
 * slots typed for a PaymentMethod and the use case.
 */
package app.checkout;

import com.stripe.android.model.PaymentMethod;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public PaymentMethod L$0;
    public CheckoutPaymentIntentUseCase L$1;
    public Object result;
    public int label;
    public final CheckoutPaymentIntentUseCase this$0;

    public ResultContinuation(CheckoutPaymentIntentUseCase checkoutPaymentIntentUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = checkoutPaymentIntentUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // With the sign bit set, createGooglePayPaymentIntent is re-entered with null for its
        // first argument and this continuation in place of a new one.
        this.label |= 0x80000000;
        return this.this$0.createGooglePayPaymentIntent(null, this);
    }
}
