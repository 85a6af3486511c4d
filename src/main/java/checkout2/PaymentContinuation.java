/*
 * Resume hook for CardPaymentRepository.payByCard, keeping an int savedLabel and a saved
 * repository besides result and label. invokeSuspend records the value, sets label's top bit and
 * returns whatever payByCard returns for this continuation.
 */
package checkout2;

import com.evvolio.android.ui.checkout.cardpayment.InvalidPaymentMethodException;
import com.evvolio.android.ui.checkout.cardpayment.PaymentFailedException;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final  class PaymentContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public int savedLabel;
    public CardPaymentRepository savedOwner;

    public final CardPaymentRepository owner;
    public PaymentContinuation(CardPaymentRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return owner.payByCard(this);
    }
}
