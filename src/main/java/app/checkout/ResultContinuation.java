package app.checkout;

import app.payment.GooglePayIntentInput;

/**
 * Keeps createGooglePayPaymentIntent's input and use case across suspensions; resuming re-enters
 * that method with this object.
 */
public final class ResultContinuation extends mh.c_2 {
    public GooglePayIntentInput L$0;
    public CheckoutPaymentIntentUseCase L$1;
    public Object result;
    public int label;
    public final CheckoutPaymentIntentUseCase this$0;

    public ResultContinuation(CheckoutPaymentIntentUseCase checkoutPaymentIntentUseCase, mh.c_2 continuation) {
        super(continuation);
        this.this$0 = checkoutPaymentIntentUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.this$0.createGooglePayPaymentIntent(null, this);
    }
}
