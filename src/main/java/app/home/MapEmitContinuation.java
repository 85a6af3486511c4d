/*
 * Continuation object for AddressMapper.emit: on resumption it keeps the result, turns on label's
 * sign bit and calls emit once more with a null value and itself, returning that call's result.
 */
package app.home;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.account.AddressMapper;

public final class MapEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AddressMapper this$0;

    public MapEmitContinuation(AddressMapper mapper, Continuation continuation) {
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
