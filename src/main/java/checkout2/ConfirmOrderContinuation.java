/*
 * Resume hook for CardPaymentRepository.updatePaymentStatus, with savedIndex as its one extra
 * saved int. invokeSuspend sets result and the top bit of label, then calls updatePaymentStatus
 * with null and this continuation.
 */
package checkout2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfirmOrderContinuation  extends ContinuationImpl {
    public Object result;
    public int label;
    public int savedIndex;

    public final CardPaymentRepository owner;

    public ConfirmOrderContinuation(CardPaymentRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return owner.updatePaymentStatus(null, this);
    }
}
