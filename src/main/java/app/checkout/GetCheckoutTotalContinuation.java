/*
 * Keeps the suspended state of CheckoutPaymentIntentUseCase.getCheckoutTotal between suspension
 * and resumption.
 */
package app.checkout;

public final class GetCheckoutTotalContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CheckoutPaymentIntentUseCase L$0;
    public Object result;
    public int label;
    public final CheckoutPaymentIntentUseCase this$0;

    public GetCheckoutTotalContinuation(CheckoutPaymentIntentUseCase checkoutPaymentIntentUseCase, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = checkoutPaymentIntentUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells getCheckoutTotal it is being re-entered with this continuation, so it
        // resumes rather than restarting.
        this.label |= 0x80000000;
        return this.this$0.getCheckoutTotal(this);
    }
}
