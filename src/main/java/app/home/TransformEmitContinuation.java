/*
 * Holds the state of an AddressMapper.emit call across a suspension; resuming saves the result,
 * sets the top bit of label and re-enters emit with a null value and this continuation.
 */
package app.home;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.account.AddressMapper;

public final class TransformEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AddressMapper this$0;

    public TransformEmitContinuation(AddressMapper mapper, Continuation continuation) {
        super(continuation);
        this.this$0 = mapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
