/*
 * Continuation for AddressMapper.emit: invokeSuspend records the resumed value in result, marks
 * label by setting its sign bit, then re-enters emit with a null value and this object, passing
 * emit's return value back up.
 */
package app.home;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.account.AddressMapper;

public final class FilterEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AddressMapper this$0;

    public FilterEmitContinuation(AddressMapper mapper, Continuation completion) {
        super(completion);
        this.this$0 = mapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
